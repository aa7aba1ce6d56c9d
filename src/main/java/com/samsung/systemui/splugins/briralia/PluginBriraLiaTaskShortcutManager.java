/*
 * Declares a task-shortcut manager whose Callback adds and removes listeners and sets the
 * flashlight. Flashlight state, error and availability changes come back through the
 * FlashlightListener passed to setFlashlightListener.
 */
package com.samsung.systemui.splugins.briralia;

public interface PluginBriraLiaTaskShortcutManager {
    public static final String BRIRALIA_TASK_SHORTCUT_TYPE_FLASHLIGHT = "flashlight";
    public void setCallback(Callback callback);

    public interface Callback {
        public void addListener(String key);
        public void removeListener();
        public boolean isFlashlightEnabled();
        public void setFlashlightListener(FlashlightListener flashlightListener);
        /**
         * Takes no argument, so the caller cannot choose the flashlight state here; that choice is
         * left to the implementation.
         */
        public void setFlashlight();
    }

    public interface FlashlightListener {
        public void onFlashlightChanged(boolean enabled);
        public void onFlashlightError();
        public void onFlashlightAvailabilityChanged(boolean available);
    }
}
