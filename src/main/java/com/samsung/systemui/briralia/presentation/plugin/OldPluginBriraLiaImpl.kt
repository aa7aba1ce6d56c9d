/*
 * Implements PluginBriraLia at version 5001 with no behavior of its own. Lifecycle, display and
 * package callbacks only log or do nothing. Touch and sync queries return false, and data requests
 * return empty Bundles. isBriraLiaEnabled reports false. Four members, isSubUnlockStarEnabled,
 * isUnlockStarEnabled, getBriraLiaValues and getUnlockAnimationController, throw
 * NotImplementedError, so a host must not call them on this implementation. The class keeps no
 * state beyond its log tag.
 */
package com.samsung.systemui.briralia.presentation.plugin

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.view.MotionEvent

import com.samsung.systemui.splugins.annotations.Requires
import com.samsung.systemui.splugins.briralia.BriraLiaValues
import com.samsung.systemui.splugins.briralia.PluginBriraLia
import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerInterface

import java.io.PrintWriter
import java.util.function.Supplier

import briralia.AppLog

/**
 * The interface version required here matches the value getVersion returns, 5001.
 */
@Deprecated("Until One UI 6.1. To be removed in One UI 7.0")
@Requires(target = PluginBriraLia::class, version = 5001)
internal class OldPluginBriraLiaImpl : PluginBriraLia {
    /**
     * Includes the instance hashCode, so log lines from separate instances can be told apart. The
     * waking and sleeping callbacks log under the companion TAG instead.
     */
    private val tag = "PluginBriraLiaImpl@" + this.hashCode().toString()
    override fun dump(pw: PrintWriter, args: Array<String>?) {

    }

    /**
     * Only logs the callback's version and string form. The callback is not stored, so nothing
     * here can call back into the host.
     */
    override fun init(callback: PluginBriraLia.PluginBriraLiaCallback) {
        AppLog.logDebug(
            tag,
            "setStub : (%s) %s",
            callback.version,
            callback.toString()
        )
    }

    override fun onStartedWakingUp() {
        AppLog.logInfo(TAG, "onStartedWakingUp:")
    }

    override fun onFinishedWakingUp() {
        AppLog.logInfo(TAG, "onFinishedWakingUp:")
    }

    override fun onStartedGoingToSleep() {
        AppLog.logInfo(TAG, "onStartedGoingToSleep:")
    }

    override fun onDestroy() {
        AppLog.logInfo(tag, "onDestroy()")
    }

    /**
     * Always false, so this implementation never reports BriraLia as enabled.
     */
    override fun isBriraLiaEnabled(): Boolean = false

    override fun isSubUnlockStarEnabled(): Boolean {
        throw NotImplementedError("An operation is not implemented: Not be called from legacy OS")
    }

    override fun isUnlockStarEnabled(): Boolean {
        throw NotImplementedError("An operation is not implemented: Not be called from legacy OS")
    }

    override fun onChangedDisplay(display: Int) {

    }

    /**
     * Always false, so this implementation never claims a touch.
     */
    override fun isTouchable(event: MotionEvent): Boolean = false

    /**
     * A new empty Bundle on each call, so callers get no data but never null.
     */
    override fun getAODData(isMain: Boolean): Bundle = Bundle()

    override fun getBriraLiaValues(): BriraLiaValues {
        throw NotImplementedError("An operation is not implemented: Not be called from legacy OS")
    }

    override fun getUnlockAnimationController(): UnlockAnimationControllerInterface {
        throw NotImplementedError("An operation is not implemented: Not be called from legacy OS")
    }

    /**
     * Logs the plugin package name, the process uid and this implementation's version. No state is
     * created.
     */
    override fun onCreate(sysuiContext: Context, pluginContext: Context) {
        AppLog.logDebug(
            tag,
            "onCreate() %s %d v=%d",
            pluginContext.getApplicationContext().getPackageName(),
            Process.myUid(),
            version
        );
    }

    override fun getVersion(): Int = 5001

    override fun setDarkAmount(amount: Float?) {
        AppLog.logInfo(TAG, "setDarkAmount: amount")
    }

    override fun onChangedOrientation(isPortrait: Boolean) {
    }

    override fun requestExtraData(data: Bundle): Bundle = Bundle()

    override fun onSecureLockDeviceEnabledStatusChanged(enabled: Boolean) {
    }

    override fun onPackageAdded(packageName: String?) {
        AppLog.logDebug(tag, "onPackageAdded : (%s)", version)
    }

    override fun onPackageChanged(packageName: String?) {
        AppLog.logDebug(tag, "onPackageChanged : (%s)", version)
    }

    override fun onPackageRemoved(packageName: String?, isReplacing: Boolean) {
        AppLog.logDebug(tag, "onPackageRemoved : (%s)", version)
    }

    /**
     * Returns a Modifier built from an empty lambda, whatever the name, so invoking it does
     * nothing.
     */
    override fun <T> getModifier(name: String): PluginBriraLia.Modifier<T> {
        return PluginBriraLia.Modifier { }
    }

    /**
     * Null for every name, so callers must handle a missing supplier.
     */
    override fun <T> getSupplier(name: String?): Supplier<T>? {
        return null
    }

    override fun onMediaNowBarExpandStateChanged(isExpanded: Boolean) {
    }

    override fun onChangedItemSize(itemType: String?, width: Int, height: Int) {
    }

    override fun isPositionSynchronized(name: String): Boolean {
        return false
    }

    override fun onEncryptedOrLockdownChanged(encryptedOrLockdown: Boolean) {
    }

    /**
     * Never intercepts, so events pass on to the rest of the touch handling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onFinishedGoingToSleep() {
        AppLog.logInfo(TAG, "onFinishedGoingToSleep:")
    }

    override fun onChangedDisplaySize(width: Int, height: Int) {

    }

    companion object {
        private const val TAG = "PluginBriraLiaImpl"
    }

    /**
     * Runs once per instance at construction, after the tag initializer declared above it.
     */
    init {
        AppLog.logInfo(TAG, "PluginBriraLiaImpl()")
    }
}
