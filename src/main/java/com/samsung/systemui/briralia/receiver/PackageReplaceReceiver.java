/*
 * Runs when this package is replaced. The stale-data check runs first, for every intent received.
 * After that, and only when the action is MY_PACKAGE_REPLACED or null, the receiver may switch the
 * music control setting back on. It also strips this package from the secure list of splugins that
 * failed to load.
 */
package com.samsung.systemui.briralia.receiver;

import config.ServiceConfig;

import store.DynamicLockStore;
import store.DynamicLockStoreFactory;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.samsung.systemui.splugins.pluginlock.model.DynamicLockData;

import util.DefaultServices;
import util.DeviceUtils;

import logging.LogWriter;
import briralia.AppLog;

public class PackageReplaceReceiver extends BroadcastReceiver {
    /**
     * Wipes the app's user data through ActivityManager and then writes null to the version
     * setting. This happens only when the global version setting exists and is not "2.1". A null
     * setting leaves everything as is, and any exception is printed and swallowed.
     */
    public void clearStaleData(Context context) {
        try {

            String prevVersionName = Settings.Global.getString(context.getContentResolver(),
                    "settings_briralia_os_version");
            AppLog.info("PackageReplaceReceiver", "briralia version start with " + prevVersionName);
            // An empty string also differs from "2.1", so it triggers the wipe as well.
            if (prevVersionName != null && (prevVersionName.isEmpty()||!prevVersionName.equals("2.1"))) {
                ActivityManager am =  (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                AppLog.info("PackageReplaceReceiver", "clear PreviousData and setting value");
                am.clearApplicationUserData();

                Settings.Global.putString(context.getContentResolver(),
                        "settings_briralia_os_version", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing on devices where DeviceUtils reports no support. Otherwise it parses the stored
     * lock JSON for the current display mode. If the music control setting is off while the stored
     * music visibility is 0, it turns the setting back on.
     */
    public void updateMusicData(Context context) {
        if (!DeviceUtils.isBriraLiaSupported()) return;

        final ServiceConfig serviceConfig = new ServiceConfig.ServiceConfigBuilder(context.getApplicationContext(), new LogWriter())
                .setServices(DefaultServices.getDefault()).build();
        DynamicLockStore dynamicLockStore = DynamicLockStoreFactory.create(serviceConfig);
        ContentResolver resolver = context.getApplicationContext().getContentResolver();

        // Slot 1 holds the data for secondary mode and slot 0 the data for the main mode; the slot
        // is chosen by the current mode.
        String store = dynamicLockStore.getJson(DeviceUtils.isSecondaryMode(context) ? 1 : 0);
        DynamicLockData data = DynamicLockData.fromJSon(store);
        if(data == null) {
            AppLog.warn("PackageReplaceReceiver", "updateMusicData data is null. return");
            return;
        }
        int visibility = data.getMusicData().getVisibility();

        // music control setting "add_info_music_control": On : 1 , Off : 0 (default 1)
        int musicSettings = Settings.System.getInt(resolver,
                "add_info_music_control", 1);
        AppLog.info("PackageReplaceReceiver", "updateMusicData settings: "+musicSettings + ", visibility: " + visibility);
        // Only setting 0 together with visibility 0 writes 1. A setting of 1, or any nonzero
        // visibility, leaves the setting unchanged.
        if(musicSettings == 0 && visibility == 0) {
            //invisible -> visible
            try {
                Settings.System.putInt(resolver, "add_info_music_control", 1);
                AppLog.info("PackageReplaceReceiver", "updateMusicData change music settings to visible(1).");
            } catch (Exception e) {
                AppLog.info("PackageReplaceReceiver", "updateMusicData Exception. " + e);
            }
        }
    }

    @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        AppLog.info("PackageReplaceReceiver", "onReceive() action[%s]", action);

        // Called before the action check, so the wipe can also happen for an action that is then
        // rejected.
        clearStaleData(context);

        if (!(action == null || action.equals("android.intent.action.MY_PACKAGE_REPLACED"))) {
            AppLog.warn("PackageReplaceReceiver", "intent action is incorrect");
            return;
        }
        updateMusicData(context);
        // remove splugin load failed data of itself
        String target = "com.samsung.systemui.briralia";
        String value =
                Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                        "all_splugin_load_failed");
        AppLog.info("PackageReplaceReceiver", "load failed package list : " + value);
        if (value != null && value.contains(target)) {
            // Only the form "name|" is removed. For example, "a|com.samsung.systemui.briralia|b|"
            // becomes "a|b|". If the name appears with no trailing bar, the value is written back
            // unchanged.
            value = value.replace(target + '|', "");
            Settings.Secure.putString(context.getApplicationContext().getContentResolver(),
                    "all_splugin_load_failed",
                    value);
            AppLog.info("PackageReplaceReceiver", "remove briralia from load failed package list.");
        }
    }
}
