/*
 * Seeds secure and global settings and a preferences file, then delivers package broadcasts and
 * checks what the two receivers left behind. The remove receiver is called directly on the
 * instance Robolectric registered from the manifest. The replace broadcast goes through
 * sendBroadcast, and a main-looper idle runs it. Each test writes its own starting values before
 * it sends anything.
 */
package com.samsung.systemui.briralia.receiver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The system's package broadcasts through the manifest's package remove and replace receivers. */
@RunWith(RobolectricTestRunner::class)
class PackageReceiversTest {

    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver
    /**
     * The preferences file the remove receiver switches off when Good Lock is removed.
     */
    private val store = app.getSharedPreferences("dynamic_lock_store", Context.MODE_PRIVATE)

    /**
     * sendBroadcast only queues the delivery; idling the main looper runs the receivers before the
     * asserts read the settings.
     */
    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Robolectric's sendBroadcast matches no filter with a data scheme, so the manifest's receiver is handed the intent. */
    private fun sendRemoved(intent: Intent) =
        shadowOf(app).getReceiversForIntent(intent).single { it is PackageRemoveReceiver }.onReceive(app, intent)

    /**
     * Puts the package in a package: data URI, as the system's broadcasts do; the action defaults
     * to full removal.
     */
    private fun removed(packageName: String, action: String = Intent.ACTION_PACKAGE_FULLY_REMOVED) =
        Intent(action, Uri.fromParts("package", packageName, null))

    /**
     * Builds {"dataList":[{"packageName":…}]}. The asserts compare whole strings, so the
     * receiver's rewrite must keep this key order and compact form.
     */
    private fun instanceData(vararg packages: String) =
        JSONObject().put("dataList", org.json.JSONArray(packages.map { JSONObject().put("packageName", it) })).toString()

    @Test
    fun removedPackageLosesItsPluginLockDataOthersKeepIt() {
        Settings.Secure.putString(resolver, KEY, instanceData("com.example.plugin", "com.example.other"))
        sendRemoved(removed("com.example.plugin"))
        assertEquals(instanceData("com.example.other"), Settings.Secure.getString(resolver, KEY))
    }

    @Test
    fun goodLockRemovalTurnsTheStoreOff() {
        store.edit().putBoolean("enabled", true).putBoolean("flag_0", true).putBoolean("flag_1", true).commit()
        Settings.Secure.putString(resolver, KEY, instanceData("com.samsung.android.goodlock"))
        sendRemoved(removed("com.samsung.android.goodlock"))
        // Reading with a default of true means a key that was deleted rather than written false
        // still fails the assert.
        assertFalse(store.getBoolean("enabled", true) || store.getBoolean("flag_0", true) || store.getBoolean("flag_1", true))
        // Only the store is switched off; the instance data is not cleaned for Good Lock.
        assertEquals(instanceData("com.samsung.android.goodlock"), Settings.Secure.getString(resolver, KEY))
    }

    @Test
    fun otherActionsAndMissingPackageAreIgnored() {
        // The receiver is found by action and data scheme, not by package, so a dummy package name
        // is enough for the lookup.
        val receiver = shadowOf(app).getReceiversForIntent(removed("x")).single { it is PackageRemoveReceiver }
        Settings.Secure.putString(resolver, KEY, instanceData("com.example.plugin"))
        receiver.onReceive(app, removed("com.example.plugin", Intent.ACTION_PACKAGE_ADDED))
        // An intent with no data URI carries no package name, so the stored list must stay as it
        // is.
        receiver.onReceive(app, Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED))
        assertEquals(instanceData("com.example.plugin"), Settings.Secure.getString(resolver, KEY))
    }

    @Test
    fun replacedPackageLeavesTheLoadFailedListAndStaleData() {
        // A pipe-separated list with a trailing pipe. Only the app's own entry is taken out and
        // the order is kept: a|self|b| becomes a|b|.
        Settings.Secure.putString(resolver, FAILED, "com.example.a|com.samsung.systemui.briralia|com.example.b|")
        Settings.Global.putString(resolver, VERSION, "2.0")
        send(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        assertEquals("com.example.a|com.example.b|", Settings.Secure.getString(resolver, FAILED))
        // A stored version of 2.0 is deleted on replace, while the 2.1 in the next test survives
        // it.
        assertNull(Settings.Global.getString(resolver, VERSION))
    }

    @Test
    fun replaceKeepsCurrentVersionAndIgnoresOtherActions() {
        Settings.Global.putString(resolver, VERSION, "2.1")
        Settings.Secure.putString(resolver, FAILED, "com.samsung.systemui.briralia|")
        // The receiver is looked up with its own action and then handed a different one directly,
        // which must change neither setting.
        val receiver = shadowOf(app).getReceiversForIntent(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
            .single { it is PackageReplaceReceiver }
        receiver.onReceive(app, Intent(Intent.ACTION_PACKAGE_ADDED))
        assertEquals("2.1", Settings.Global.getString(resolver, VERSION))
        assertEquals("com.samsung.systemui.briralia|", Settings.Secure.getString(resolver, FAILED))
    }

    /**
     * KEY and FAILED are secure settings; VERSION is a global one.
     */
    private companion object {
        const val KEY = "key_plugin_lock_instance_data"
        const val FAILED = "all_splugin_load_failed"
        const val VERSION = "settings_briralia_os_version"
    }
}
