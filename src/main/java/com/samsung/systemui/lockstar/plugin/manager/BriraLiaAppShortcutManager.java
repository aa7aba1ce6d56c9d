/*
 * Holds the callback registered for app shortcuts and defines explicit camera intents for secure
 * and regular still-image capture. setCallback stores the callback and getShortcutCallback returns
 * it; nothing here invokes it.
 */
package com.samsung.systemui.lockstar.plugin.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.samsung.systemui.splugins.briralia.PluginBriraLiaAppShortcutManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaAppShortcutManager.Callback;

public class BriraLiaAppShortcutManager implements PluginBriraLiaAppShortcutManager {

    private static final String SAMSUNG_CAMERA_PACKAGE = "com.sec.android.app.camera";

    private static final String SAMSUNG_CAMERA_CLASS = "com.sec.android.app.camera.Camera";

    /**
     * Uses the secure still-image action, which the platform defines for launching the camera
     * while the device is locked, addressed to the fixed camera class.
     */
    public static final Intent SECURE_CAMERA_INTENT = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE)
            .setClassName(SAMSUNG_CAMERA_PACKAGE, SAMSUNG_CAMERA_CLASS);

    public static final Intent INSECURE_CAMERA_INTENT = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
            .setClassName(SAMSUNG_CAMERA_PACKAGE, SAMSUNG_CAMERA_CLASS);

    private Callback mCallback;

    /**
     * The context is not used.
     */
    public BriraLiaAppShortcutManager(Context pluginContext) {
    }

    /**
     * Returns whether a {@link ComponentName} is samsung camera component
     *
     * @param component the {@link ComponentName} needed to be checked
     * @return true if the {@link ComponentName} is samsung camera component; false otherwise
     */
    public static boolean isSamsungCameraPackage(ComponentName component) {
        // Matches on package name alone, so any class in the camera package counts; a null
        // component returns false.
        return (component != null && SAMSUNG_CAMERA_PACKAGE.equals(component.getPackageName()));
    }

    public Callback getShortcutCallback() {
        return mCallback;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
