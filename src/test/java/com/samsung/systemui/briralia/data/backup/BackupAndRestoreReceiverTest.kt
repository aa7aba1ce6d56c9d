/*
 * Tests the backup and restore receiver through the instance Robolectric registered from the
 * manifest, injected by the application's Dagger graph. Its restore manager's repositories give
 * direct access to stored items and settings, which the tests seed and read back. send broadcasts
 * a request whose SAVE_PATH is a cache folder, waits on the receiver's pending result and returns
 * the single reply broadcast. Each test then checks the JSON written there, the copied files, the
 * stored data and the reply's extras.
 */
package com.samsung.systemui.briralia.data.backup

import android.content.Intent
import android.os.Looper
import briralia.DirectAccessStorageRepository
import briralia.LockScreenDataCodec
import briralia.RepositoryImpl
import com.google.gson.JsonParser
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.ShortcutItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.aodservice.factory.item.ShortcutItemImpl
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import com.samsung.systemui.briralia.data.backup.BackupAndRestoreReceiver.Companion.ACTION_REQUEST_BACKUP
import com.samsung.systemui.briralia.data.backup.BackupAndRestoreReceiver.Companion.ACTION_REQUEST_RESTORE
import com.samsung.systemui.briralia.data.backup.BackupAndRestoreReceiver.Companion.ACTION_RESPONSE_RESTORE
import com.samsung.systemui.briralia.domain.entity.backup.BackUpData
import dagger.android.DaggerApplication
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult

/**
 * Smart Switch backup and restore through the receiver that Robolectric registers from the
 * manifest, injected by the application's own Dagger graph, with the Room data it reads and writes.
 */
@RunWith(RobolectricTestRunner::class)
class BackupAndRestoreReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created when the test instance is built, so SAVE_PATH always exists before a request is
     * sent.
     */
    private val saveDir = File(app.cacheDir, "smart_switch").apply { mkdirs() }
    /**
     * Recomputed on every access; tests call mkdirs on it only where they write a file.
     */
    private val briraliaDir get() = File(app.filesDir, "briralia")

    /**
     * single() fails if the manifest registers no receiver, or more than one, for the backup
     * action. Injection happens once, on first use, and send reads this same instance's pending
     * result.
     */
    private val receiver by lazy {
        (shadowOf(app).getReceiversForIntent(Intent(ACTION_REQUEST_BACKUP)).single() as BackupAndRestoreReceiver)
            .also { (app as DaggerApplication).androidInjector().inject(it) }
    }
    /**
     * Re-resolved through the receiver's provider on every use, so tests touch the same storage
     * the receiver uses.
     */
    private val storage: DirectAccessStorageRepository
        get() = receiver.restoreManager.directAccessStorageRepository.get()
    /**
     * The casts hold only while the graph binds these implementations; any other binding fails
     * here with ClassCastException.
     */
    private val codec
        get() = (receiver.restoreManager.smartSwitchRepository.get() as RepositoryImpl).serializer.get() as LockScreenDataCodec
    /**
     * The file the backup writes into SAVE_PATH and the restore reads back.
     */
    private val backupFile get() = File(saveDir, "BriraLia.json")

    /** Broadcasts a Smart Switch request, waits until the receiver's async work finished, returns the reply. */
    private fun send(action: String, vararg extras: Pair<String, Any>): Intent? {
        // Clearing earlier broadcasts means the reply lookup below sees only this request and its
        // answer.
        shadowOf(app).clearBroadcastIntents()
        val request = Intent(action)
            .putExtra("SAVE_PATH", saveDir.path)
            .putExtra("SOURCE", "SmartSwitch")
            .putExtra("EXPORT_SESSION_TIME", "20261214")
        // Int values use the Int overload; anything else is cast to String, and any other type
        // throws ClassCastException.
        extras.forEach { (key, value) -> if (value is Int) request.putExtra(key, value) else request.putExtra(key, value as String) }
        app.sendBroadcast(request)
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver finishes asynchronously, so the test blocks on its pending result's future;
        // work lasting longer than 30 seconds fails with TimeoutException.
        Shadow.extract<ShadowBroadcastPendingResult>(shadowOf(receiver).originalPendingResult).future.get(30, TimeUnit.SECONDS)
        // The reply is any broadcast whose action differs from the request; singleOrNull gives
        // null when there is none, as with an ignored request, and also when there are several.
        return shadowOf(app).broadcastIntents.singleOrNull { it.action != action }
    }

    /**
     * Builds a shortcut item with 10 dp sizes; the profile argument scopes it, with "" for the
     * owner and "150" for another user in the restore test.
     */
    private fun item(type: String, profile: String, aod: Display.AOD = Display.AOD.LockScreenOnly): LockScreenItem {
        val size = { horizontal: Boolean -> DirectionDimensionImpl(10f, Dimension.Type.DP, horizontal) }
        val id = ItemID(type, makeDisplay(Display.Type.Any, Display.Orientation.Any, aod), profile, 0L)
        return ShortcutItemImpl(id, size(true), size(false), size(true), size(false), true,
            ShortcutItem.Position.Right, "com.example/.Main", "", false, "", false)
    }

    /**
     * Storage calls run on the IO dispatcher and block until done, so seeded data is in place
     * before the next step.
     */
    private fun seed(items: List<LockScreenItem>, settings: Map<String, String>) = runBlocking(Dispatchers.IO) {
        storage.putItems(items)
        storage.putSettings(settings)
    }

    private fun storedIds(): Set<ItemID> = runBlocking(Dispatchers.IO) { storage.getAllItems(null).map { it.id }.toSet() }

    private fun storedSettings(): Map<String, String> = runBlocking(Dispatchers.IO) { storage.getAllSettings() }

    /**
     * RESULT and ERR_CODE must both equal the expected code, 0 on success and 1 on failure here;
     * the -1 default makes a missing extra fail. SOURCE and EXPORT_SESSION_TIME must come back as
     * sent.
     */
    private fun assertReply(reply: Intent?, action: String, result: Int, toPackage: String = "com.sec.android.easyMover") {
        assertEquals(action, reply!!.action)
        assertEquals(toPackage, reply.`package`)
        assertEquals(result, reply.getIntExtra("RESULT", -1))
        assertEquals(result, reply.getIntExtra("ERR_CODE", -1))
        assertEquals("SmartSwitch", reply.getStringExtra("SOURCE"))
        assertEquals("20261214", reply.getStringExtra("EXPORT_SESSION_TIME"))
    }

    @Test
    fun backupWritesJsonAndFilesToSavePathAndRepliesSuccess() {
        val shortcut = item("customShortcut", "")
        seed(listOf(shortcut), mapOf("clock_color" to "red", "is_available" to "true"))
        File(briraliaDir.apply { mkdirs() }, "sticker_1.png").writeText("png")

        assertReply(send(ACTION_REQUEST_BACKUP), RESPONSE_BACKUP, 0)

        val data = codec.fromJson(backupFile.readText(), BackUpData::class.java)!!
        assertEquals(listOf(shortcut.id), data.items.map { it.id })
        assertEquals("red", data.settings["clock_color"])
        // The is_available setting is stored but never written to the backup.
        assertFalse(data.settings.containsKey("is_available"))
        assertEquals("png", File(saveDir, "sticker_1.png").readText())
        // The JSON goes only to SAVE_PATH, never into the files folder.
        assertFalse(File(briraliaDir, "BriraLia.json").exists())
    }

    @Test
    fun backupRequestWithAction2IsIgnored() {
        seed(listOf(item("customShortcut", "")), emptyMap())
        // An ACTION extra of 2 on a backup request yields no reply and no file.
        assertNull(send(ACTION_REQUEST_BACKUP, "ACTION" to 2))
        assertFalse(backupFile.exists())
    }

    @Test
    fun restoreReadsBackupIntoDataAndFilesAndRepliesToCaller() {
        val shortcut = item("customShortcut", "")
        seed(listOf(shortcut), mapOf("clock_color" to "red"))
        File(briraliaDir.apply { mkdirs() }, "sticker_1.png").writeText("png")
        send(ACTION_REQUEST_BACKUP)

        // Changes made after the backup: the owner's items are replaced, another user's item stays.
        runBlocking(Dispatchers.IO) { storage.removeAllItems(null) }
        val otherUser = item("lockIcon", "150")
        // This second lockIcon uses the empty owner profile, so the restore replaces it with the
        // backed-up shortcut.
        seed(listOf(item("lockIcon", ""), otherUser), mapOf("clock_color" to "blue"))
        File(briraliaDir, "sticker_1.png").delete()

        // CALLING_PACKAGE redirects the reply to that package instead of the default.
        assertReply(send(ACTION_REQUEST_RESTORE, "CALLING_PACKAGE" to "com.example.caller"),
            ACTION_RESPONSE_RESTORE, 0, "com.example.caller")
        // The owner's items now match the backup exactly, while the profile-150 item survives the
        // restore.
        assertEquals(setOf(shortcut.id, otherUser.id), storedIds())
        assertEquals("red", storedSettings()["clock_color"])
        assertEquals("png", File(briraliaDir, "sticker_1.png").readText())
    }

    @Test
    fun restorePinsAodAndDropsWhatDoesNotConvert() {
        // The sticker's AOD value is Any, so the restore has a value to change; the widget item is
        // not expected back at all.
        val sticker = item("sticker", "", Display.AOD.Any)
        seed(listOf(sticker, item("widget", "")), emptyMap())
        send(ACTION_REQUEST_BACKUP)
        val json = JsonParser.parseString(backupFile.readText()).asJsonObject
        // A version setting is added to the backup's settings so the restore can be shown to drop
        // it.
        json.getAsJsonObject("settings").addProperty("sys_ui_plugin_version", "99")
        backupFile.writeText(json.toString())
        runBlocking(Dispatchers.IO) { storage.removeAllItems(null) }

        assertReply(send(ACTION_REQUEST_RESTORE), ACTION_RESPONSE_RESTORE, 0)
        // copy changes only the display, so the expected id differs from the original only in
        // being pinned to LockScreenOnly.
        assertEquals(setOf(sticker.id.copy(display = makeDisplay(Display.Type.Any, Display.Orientation.Any, Display.AOD.LockScreenOnly))),
            storedIds())
        assertNull(storedSettings()["sys_ui_plugin_version"])
    }

    @Test
    fun failedRestoreRepliesFailureAndKeepsData() {
        val shortcut = item("customShortcut", "")
        seed(listOf(shortcut), mapOf("clock_color" to "red"))

        // No BriraLia.json in SAVE_PATH.
        assertReply(send(ACTION_REQUEST_RESTORE), ACTION_RESPONSE_RESTORE, 1)

        // A backup from another device type.
        send(ACTION_REQUEST_BACKUP)
        val json = JsonParser.parseString(backupFile.readText()).asJsonObject
        // Flipping the value, whichever it was, guarantees the backup names a device type other
        // than this one.
        json.addProperty("deviceType", if (json.get("deviceType").asString == "PHONE") "TABLET" else "PHONE")
        backupFile.writeText(json.toString())
        runBlocking(Dispatchers.IO) { storage.removeAllItems(null) }
        val later = item("lockIcon", "")
        seed(listOf(later), mapOf("clock_color" to "blue"))
        assertReply(send(ACTION_REQUEST_RESTORE), ACTION_RESPONSE_RESTORE, 1)

        // A file that is not a backup.
        backupFile.writeText("{ not json")
        assertReply(send(ACTION_REQUEST_RESTORE), ACTION_RESPONSE_RESTORE, 1)

        // After all three failed restores, only the data seeded after the backup remains.
        assertEquals(setOf(later.id), storedIds())
        assertEquals("blue", storedSettings()["clock_color"])
    }

    private companion object {
        /**
         * The backup reply's action, spelled out here because assertReply needs the exact string.
         */
        const val RESPONSE_BACKUP = "com.samsung.android.intent.action.RESPONSE_BACKUP_BRIRALIA"
    }
}
