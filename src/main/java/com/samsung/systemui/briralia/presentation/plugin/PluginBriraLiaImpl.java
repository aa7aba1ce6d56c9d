/*
 * Implements the PluginBriraLia interface as a pure forwarder. A concrete implementation is picked
 * once per instance from the host version, and every interface method passes its arguments to it
 * unchanged and returns its result as received. No state is kept besides that delegate. Lifecycle
 * order, threading and null handling are therefore whatever the chosen implementation requires,
 * and any exception it throws reaches the caller.
 */
package com.samsung.systemui.briralia.presentation.plugin;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import com.samsung.systemui.splugins.annotations.Requires;
import com.samsung.systemui.splugins.briralia.BriraLiaValues;
import com.samsung.systemui.splugins.briralia.PluginBriraLia;
import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerInterface;

import java.io.PrintWriter;
import java.util.function.Supplier;

import briralia.AboutFlags;

/**
 * The annotation records version 5001 for the PluginBriraLia target, which is separate from the
 * host version compared in the delegate field.
 */
@Requires(target = PluginBriraLia.class, version = 5001)
public class PluginBriraLiaImpl implements PluginBriraLia {
    // Chooses the implementation by the reported version.
    private final PluginBriraLia delegate = AboutFlags.getHostVersion() >= 60101 ? new NewPluginBriraLiaImpl() : new OldPluginBriraLiaImpl();

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public boolean isTouchable(MotionEvent motionEvent) {
        // Touch decisions come only from the delegate, and the event is not altered here.
        return this.delegate.isTouchable(motionEvent);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void dump(PrintWriter printWriter, String[] strArr) {
        this.delegate.dump(printWriter, strArr);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public Bundle getAODData(boolean z) {
        // The boolean flag is passed through without interpretation, and the Bundle is returned as
        // received from the delegate.
        return this.delegate.getAODData(z);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public BriraLiaValues getBriraLiaValues() {
        return this.delegate.getBriraLiaValues();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public <T> PluginBriraLia.Modifier<T> getModifier(String str) {
        // This is a generic lookup by key: T is inferred at the call site, and the key passes
        // through unchecked.
        return this.delegate.getModifier(str);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public <T> Supplier<T> getSupplier(String str) {
        return this.delegate.getSupplier(str);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public UnlockAnimationControllerInterface getUnlockAnimationController() {
        return this.delegate.getUnlockAnimationController();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public int getVersion() {
        // The version reported is the delegate's, so it can differ between the two
        // implementations.
        return this.delegate.getVersion();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void init(PluginBriraLia.PluginBriraLiaCallback pluginBriraLiaCallback) {
        // The callback goes straight to the delegate, and this class keeps no reference to it.
        this.delegate.init(pluginBriraLiaCallback);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public boolean isBriraLiaEnabled() {
        return this.delegate.isBriraLiaEnabled();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public boolean isPositionSynchronized(String str) {
        return this.delegate.isPositionSynchronized(str);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public boolean isSubUnlockStarEnabled() {
        return this.delegate.isSubUnlockStarEnabled();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public boolean isUnlockStarEnabled() {
        return this.delegate.isUnlockStarEnabled();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onChangedDisplay(int i) {
        this.delegate.onChangedDisplay(i);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onChangedDisplaySize(int i, int i2) {
        this.delegate.onChangedDisplaySize(i, i2);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onChangedItemSize(String str, int i, int i2) {
        this.delegate.onChangedItemSize(str, i, i2);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onChangedOrientation(boolean z) {
        this.delegate.onChangedOrientation(z);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onDestroy() {
        // Nothing is released here, and the delegate field stays set afterwards, so later calls
        // still reach the same implementation.
        this.delegate.onDestroy();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void setDarkAmount(Float f) {
        this.delegate.setDarkAmount(f);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onFinishedGoingToSleep() {
        this.delegate.onFinishedGoingToSleep();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onFinishedWakingUp() {
        this.delegate.onFinishedWakingUp();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onMediaNowBarExpandStateChanged(boolean z) {
        this.delegate.onMediaNowBarExpandStateChanged(z);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onPackageChanged(String str) {
        this.delegate.onPackageChanged(str);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onPackageRemoved(String str, boolean z) {
        this.delegate.onPackageRemoved(str, z);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onSecureLockDeviceEnabledStatusChanged(boolean z) {
        this.delegate.onSecureLockDeviceEnabledStatusChanged(z);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onStartedGoingToSleep() {
        this.delegate.onStartedGoingToSleep();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onStartedWakingUp() {
        this.delegate.onStartedWakingUp();
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public Bundle requestExtraData(Bundle bundle) {
        // The request Bundle goes to the delegate untouched, and its reply is returned as
        // received.
        return this.delegate.requestExtraData(bundle);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onCreate(Context context, Context context2) {
        // Both contexts are forwarded in the order they arrive, and the delegate defines which one
        // plays which role.
        this.delegate.onCreate(context, context2);
    }

    @Override // com.samsung.systemui.splugins.briralia.PluginBriraLia
    public void onEncryptedOrLockdownChanged(boolean z) {
        this.delegate.onEncryptedOrLockdownChanged(z);
    }
}
