/*
 * Handles package-added and package-removed broadcasts. It takes the package name from the
 * intent's data URI and looks up that name's listeners in callbacks. It calls refreshSettings on
 * each listener only when the package is one hard-coded name.
 */
package briralia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.collections.LinkedHashMap

/**
 * Receives package added/removed broadcasts and notifies the listeners registered for that package.
 */
class PackageChangeReceiver : BroadcastReceiver(), TagProvider2 {

    override val tag = "PackageBroadcastReceiver" // fixed tag

    /**
     * Keyed by package name, in insertion order. A package with no entry is ignored.
     */
    val callbacks = LinkedHashMap<String, List<LockScreenSettingStoreImpl>>()

    var registered: Boolean = false


    override fun onReceive(context: Context?, intent: Intent?) {
        DebugLog.logInfo(this, "onReceive: ${intent?.action}") // just for logging
        intent ?: return
        // For these broadcasts the data URI has the form package:<name>, so the scheme-specific
        // part is the bare name. A missing URI ends the call.
        val packageName = intent?.data?.encodedSchemeSpecificPart
        packageName ?: return
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED -> {
                callbacks[packageName]?.toList()?.forEach {
                    if (packageName == "com.samsung.systemui.lockstar") {
                        it.refreshSettings()
                    }
                }
            }
        }
    }
}
