/*
 * Handles the broadcast sent when a package is fully removed. It first checks the action and that
 * the intent carries a data URI, then builds a service config and a dynamic lock store from the
 * application context. If the removed package is the one named below, the feature is switched off;
 * for any other package, a cleaner purges the data stored for it.
 */
package com.samsung.systemui.briralia.receiver;

import config.ServiceConfig;

import store.DynamicLockStore;
import store.DynamicLockStoreFactory;

import provider.LockStarUris;

import cleanup.PackageDataCleaner;

import analytics.EventLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.DefaultServices;

import event.LogEvent;

import logging.LogWriter;
import briralia.AppLog;

public class PackageRemoveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.info("PackageRemoveReceiver", "onReceive() action[%s]", intent.getAction());

        final String action = intent.getAction();
        // A null action passes this check. Any other action except PACKAGE_FULLY_REMOVED returns
        // before anything is touched.
        if (!(action == null || action.equals("android.intent.action.PACKAGE_FULLY_REMOVED"))) {
            AppLog.warn("PackageRemoveReceiver", "intent action is incorrect");
            return;
        }
        final Uri removePackageData = intent.getData();
        if (removePackageData == null) {
            AppLog.warn("PackageRemoveReceiver", "data is null");
            return;
        }

        // Built before the branch because both paths use it: the store on the disable path and the
        // cleaner on the other.
        final ServiceConfig serviceConfig = new ServiceConfig.ServiceConfigBuilder(context.getApplicationContext(), new LogWriter())
                .setServices(DefaultServices.getDefault()).build();
        final DynamicLockStore dynamicLockStore = DynamicLockStoreFactory.create(serviceConfig);

        // For a package URI such as "package:com.example.app", the scheme-specific part is the
        // bare package name "com.example.app", which is compared and passed to the cleaner.
        final String removePackageName = removePackageData.getSchemeSpecificPart();
        // Removing this package turns BriraLia off: the provider is asked to disable, the store's
        // enabled state and flags 0 and 1 are cleared, and a Disable event is logged. Any other
        // package only has its stored data cleaned.
        if (removePackageName.equals("com.samsung.android.goodlock")) {
            AppLog.info("PackageRemoveReceiver", "BriraLia disabled by %s removed", removePackageName);
            context.getContentResolver().call(LockStarUris.CONTENT_URI, "request_disable", null, null);
            dynamicLockStore.setEnabled(false);
            dynamicLockStore.setFlag(0, false);
            dynamicLockStore.setFlag(1, false);
            new EventLogger(context).log(new LogEvent("LOCK_STAR", "Disable"));
        } else {
            new PackageDataCleaner(serviceConfig).clean(removePackageName);
        }
    }
}
