/*
 * The contract between the system UI host and the lock screen plugin. The host first hands over
 * its callback through init. It then forwards display, size, orientation, sleep and wake, package
 * and lock-state events, and pulls values, bundles, touch decisions and containers from the
 * plugin. Named modifiers and suppliers let each side exchange typed hooks by string key. The
 * callback lets the plugin query the host and push data, modifiers and app launches back to it.
 */
package com.samsung.systemui.splugins.briralia;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.samsung.systemui.splugins.SPlugin;

import java.io.PrintWriter;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The lock screen plugin the system UI loads; the host reaches back through PluginBriraLiaCallback.
 * Members with a default body came later, so older plugins need not implement them.
 */
public interface PluginBriraLia extends SPlugin {
    /**
     * Receives the host's callback, which the plugin keeps for every later call back into the
     * host.
     */
    void init(PluginBriraLiaCallback callback);
    void dump(PrintWriter pw, String[] args);
    boolean isTouchable(MotionEvent ev);
    /**
     * Returns lock data for the main screen when isMain is true, else for the other screen.
     */
    Bundle getAODData(boolean isMain);
    BriraLiaValues getBriraLiaValues();
    <T> Modifier<T> getModifier(String name);
    <T> Supplier<T> getSupplier(String name);
    UnlockAnimationControllerInterface getUnlockAnimationController();
    boolean isBriraLiaEnabled();
    /**
     * Tells, for one item key, whether the item's position is kept in sync.
     */
    boolean isPositionSynchronized(String itemKey);
    boolean isSubUnlockStarEnabled();
    boolean isUnlockStarEnabled();
    void onChangedDisplay(int display);
    void onChangedDisplaySize(int width, int height);
    void onChangedItemSize(String itemType, int width, int height);
    void onChangedOrientation(boolean isPortrait);
    void setDarkAmount(Float amount);
    void onFinishedGoingToSleep();
    void onFinishedWakingUp();
    void onStartedGoingToSleep();
    void onStartedWakingUp();
    void onMediaNowBarExpandStateChanged(boolean isExpanded);
    void onPackageChanged(String packageName);
    void onPackageRemoved(String packageName, boolean isReplacing);
    void onSecureLockDeviceEnabledStatusChanged(boolean enabled);
    void onEncryptedOrLockdownChanged(boolean encryptedOrLockdown);
    Bundle requestExtraData(Bundle data);

    /**
     * Does nothing unless overridden, so by default a plugin ignores package additions.
     */
    default void onPackageAdded(String packageName) {
    }

    /**
     * Returns false unless overridden, so by default the plugin claims no touch.
     */
    default boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Returns null unless overridden, so a caller gets no function for any name.
     */
    default <T> Function<T, Boolean> getFunction(String name) {
        return null;
    }

    /**
     * Returns null unless overridden, meaning no such container.
     */
    default ViewGroup getWidgetWithClockContainer() {
        return null;
    }

    default ViewGroup getWidgetContainer() {
        return null;
    }

    default void onChangedNoNeedUnlockServiceState(String componentName, boolean isRunning) {
    }

    /**
     * Does nothing unless overridden.
     */
    default void onRequestResult(Bundle data) {
    }

    /**
     * Applies a value the host hands over to one part of its lock screen.
     */
    interface Modifier<T> {
        void accept(T config);
    }

    /**
     * What the host offers the plugin.
     */
    interface PluginBriraLiaCallback {
        int getVersion();
        Object get(String key);
        int getResourceId(String name, String type, String packageName);
        /**
         * Sends a request bundle from the plugin to the host.
         */
        void request(Bundle data);
        void onChangedBriraLiaData(boolean enabled, Bundle data);
        void launchShortcutApp(String componentName);
        /**
         * Hands the host the plugin's modifiers, keyed by the names getModifier takes.
         */
        void onUpdateModifiers(Map<String, ? extends Modifier<?>> modifiers);
        boolean isRunningNoNeedUnlockService(String componentName);
    }
}
