/*
 * Turns package broadcasts into listener calls: each added, replaced or data-cleared intent
 * becomes one onPackageChanged call carrying the matching PackageChanges value and the package
 * name.
 */
package com.samsung.systemui.briralia.presentation.plugin.br

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PackageBR(
    private val packageChangeListener: PackageChangeListener
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        // The package name is the scheme-specific part of the intent data, so
        // "package:com.example.app" gives "com.example.app"; a null intent or data returns before
        // any listener call.
        val pkgName = intent?.data?.encodedSchemeSpecificPart ?: return
        // Any other action falls through without notifying the listener.
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                packageChangeListener.onPackageChanged(PackageChanges.ADD, pkgName)
            }
            Intent.ACTION_PACKAGE_REPLACED -> {
                packageChangeListener.onPackageChanged(PackageChanges.REPLACED, pkgName)
            }
            Intent.ACTION_PACKAGE_DATA_CLEARED -> {
                packageChangeListener.onPackageChanged(PackageChanges.DATA_CLEAR, pkgName)
            }
        }
    }
}
