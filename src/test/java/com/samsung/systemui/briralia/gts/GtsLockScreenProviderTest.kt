/*
 * Defines a shadow that records uri grants, then drives the GTS lock screen provider as the GTS
 * settings app does. The backup is one lock_star item, tagged PHONE, whose value is JSON of the
 * stored items and settings; set_item with that item restores both. Embedded sticker uris are
 * rewritten to the GTS files authority, and the caller gets a read grant for them. A clock face
 * category key is offered only for an enabled lock screen clock face. Old GTS versions, other form
 * factors and bad data are refused without touching storage, and a turned-off lock screen is
 * backed up as disabled_lock_star. Storage is read and written directly on Dispatchers.IO, and the
 * provider's static database is reset around each test.
 */
package com.samsung.systemui.briralia.gts

import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.android.gtscell.data.GtsExpressionRaw
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.result.GtsItemResult
import com.samsung.android.gtscell.data.result.GtsResult
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.clockPresetColor
import com.samsung.android.sdk.aodservice.factory.defaultX
import com.samsung.android.sdk.aodservice.factory.defaultY
import com.samsung.android.sdk.aodservice.factory.item.ClockItemImpl
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import com.samsung.android.sdk.aodservice.factory.normalThemeClock
import com.samsung.android.sdk.aodservice.factory.presetFont
import com.samsung.systemui.briralia.ShadowActivityDisplay
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.data.entity.item.StickerItemImpl
import briralia.CellStatus
import briralia.ClockTypes
import briralia.ErrorCode
import briralia.RemoteCallbackStub
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Robolectric keeps no uri grants (its activity manager drops them): this shadow, over the tests' own, records them. */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
class ShadowUriGrants : ShadowActivityDisplay() {
    @Implementation
    fun grantUriPermission(toPackage: String, uri: Uri, modeFlags: Int) {
        // Only records the grant; nothing is granted.
        granted.add(Triple(toPackage, uri, modeFlags))
    }

    companion object {
        /**
         * Static, so it collects across tests until a test clears it.
         */
        val granted = ArrayList<Triple<String, Uri, Int>>()
    }
}

/** What the GTS settings app does with the lock screen cell: read its category and items, and set an item back. */
@RunWith(RobolectricTestRunner::class)
class GtsLockScreenProviderTest {

    /**
     * The settings provider keeps its database in a static field, which outlives the test's
     * application; a fresh one per test stands for a fresh process.
     */
    @Before
    @After
    fun forgetSettingsDatabase() {
        BriraLiaInternalDataProvider.lockContentDatabase?.close()
        BriraLiaInternalDataProvider.lockContentDatabase = null
    }

    private val provider: GtsLockScreenProvider = Robolectric.buildContentProvider(GtsLockScreenProvider::class.java)
        .create("com.samsung.systemui.briralia.gts.GtsLockScreenProvider").get()

    /**
     * Reached through the provider's own repository, so the tests read and write the same storage
     * that the provider backs up and restores.
     */
    private val storage get() = provider.lockScreenItemRepository.directAccessStorageRepository.get()

    /**
     * A portrait, single-display clock whose AOD mode and enabled flag can vary, as the category
     * test needs.
     */
    private fun clock(clockType: Int, aod: Display.AOD = Display.AOD.LockScreenOnly, enabled: Boolean = true) = ClockItemImpl(
        ItemID("clock", makeDisplay(Display.Type.SingleDisplay, Display.Orientation.Portrait, aod), "", 0),
        defaultX, defaultY, defaultX, defaultY, 1f, 1f, enabled, clockType, presetFont(0), clockPresetColor(2),
        false, false, true, "", normalThemeClock(""), false, false
    )

    /** Storage work off the main thread, as the app's callers do it. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun storedItems() = io { storage.getAllItems("") }

    /**
     * The provider answers get_item_groups for the lock_screen cell with a list of group bundles.
     */
    @Suppress("DEPRECATION")
    private fun itemGroups(): List<Bundle> = provider.call("get_item_groups", "lock_screen", null)!!
        .getParcelableArrayList<Bundle>("gts_item_groups")!!

    @Suppress("DEPRECATION")
    private fun Bundle.items(): List<GtsItem> = getParcelableArrayList<GtsItem>("gts_items")!!

    @Suppress("DEPRECATION")
    private fun Bundle.expressions(): List<GtsExpressionRaw> = getParcelableArrayList<GtsExpressionRaw>("gts_expressions")!!

    /**
     * The default SEP version of 160000 is accepted; 159999 is refused.
     */
    private fun config(sepVersion: Int = 160000) =
        GtsConfiguration("com.samsung.android.gts", 1, "", "SM-S938B", "Galaxy", "GB", "EUX", "en", 35, sepVersion)

    /**
     * Sets [item] as the GTS app does: its callback lives in another process, so the result comes
     * back as a one-way transaction that the app's own IRemoteCallback stub reads.
     */
    @Suppress("DEPRECATION")
    private fun setItem(item: GtsItem, configuration: GtsConfiguration = config()): List<GtsItemResult> {
        val received = ArrayList<Bundle>()
        val stub = RemoteCallbackStub { received.add(it) }
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) =
                stub.transact(code, data, reply, flags)
        }
        val extras = Bundle().apply {
            putParcelable("gts_item", item)
            putParcelable("gts_config", configuration)
            putBinder("gts_callback", remote)
        }
        provider.call("set_item", "lock_screen", extras)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (received.isNotEmpty()) {
                val bundle = received.single().apply { classLoader = GtsResult::class.java.classLoader }
                val result = bundle.getParcelable<GtsResult>("gts_cell_result")!!
                // Every result, including item errors, comes back with the cell in state COMPLETE.
                assertEquals(CellStatus.COMPLETE, result.state)
                return result.itemResults.map { it as GtsItemResult }
            }
            Thread.sleep(50)
        }
        throw AssertionError("no result for ${item.key}")
    }

    @Test
    fun backsUpTheLockScreenAndRestoresIt() {
        io {
            // The backup should carry both the clock and the dim setting.
            storage.putItems(listOf(clock(20001)))
            storage.putSettings(mapOf("wallpaper_dim" to "30"))
        }

        val group = itemGroups().single()
        assertEquals("Lock screen", group.getString("title"))
        val item = group.items().single()
        assertEquals("lock_star", item.key)
        assertEquals(mapOf("device_type" to "PHONE"), item.tags)
        // The failure message is the item's value, so a mismatch shows the JSON that was produced.
        assertTrue(item.value, item.value.contains("\"clockType\":20001") && item.value.contains("wallpaper_dim"))
        val expression = group.expressions().single()
        assertEquals(listOf("lock_star", "lock_screen", "Lock screen"), listOf(expression.key, expression.category, expression.name))

        io {
            // Storage is wiped, and the setting is changed before restoring, so both can be seen
            // coming back.
            storage.removeAllItems("")
            storage.putSettings(mapOf("wallpaper_dim" to "0"))
        }

        assertEquals(listOf(GtsItemResult.Pass("lock_star")), setItem(item))
        assertEquals(listOf(20001), storedItems().map { (it as ClockItem).clockType })
        assertEquals("30", io { storage.getAllSettings() }["wallpaper_dim"])
    }

    @Test
    @Config(shadows = [ShadowUriGrants::class])
    fun theCallingGtsAppMayReadTheEmbeddedStickerImage() {
        // The sticker's image file lives under files/briralia, where the GTS files authority
        // serves from.
        File(provider.context!!.filesDir, "briralia/sticker_1.png").apply { parentFile!!.mkdirs(); writeText("sticker") }
        // The stored sticker points at another authority's uri; the backup must give GTS a uri
        // that it can open.
        val sticker = StickerItemImpl(ItemID("sticker", makeDisplay(Display.Type.SingleDisplay, Display.Orientation.Portrait, Display.AOD.LockScreenOnly), "", 0),
            defaultX, defaultY, defaultX, defaultY, 1f, 1f, 0f, 1f, true,
            "content://com.samsung.systemui.briralia.provider.BriraLiaFileProvider/briralia/sticker_1.png", 0L, "Sticker 1")
        io { storage.putItems(listOf(sticker)) }
        // Cleared after storing, so only grants made while building the backup are counted.
        ShadowUriGrants.granted.clear()

        // The grant goes to this calling package.
        shadowOf(provider).setCallingPackage("com.samsung.android.gts")
        val embedded = itemGroups().single().items().single().embeddedItems!!.values.single()
        assertTrue(embedded.value, embedded.value.startsWith("content://com.samsung.android.briralia.gts.files/"))
        // The grant is exactly one read grant for the uri held in the embedded item's typedValue.
        assertEquals(
            listOf(Triple("com.samsung.android.gts", embedded.typedValue, Intent.FLAG_GRANT_READ_URI_PERMISSION)),
            ShadowUriGrants.granted
        )
    }

    /** Through the app's own use case; its state is read first, as the app does at start, so the flow observes the write. */
    private fun setEnabled(enabled: Boolean) {
        provider.isBriraLiaEnabled.observeEnabled()
        provider.isBriraLiaEnabled.setEnabled(enabled)
        // Up to 200 rounds of 50 ms, draining the main looper, until the observed state matches.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (provider.isBriraLiaEnabled.observeEnabled().value == enabled) return
            Thread.sleep(50)
        }
        throw AssertionError("enabled state stayed ${!enabled}")
    }

    private fun categoryKeyWith(vararg clocks: ClockItem): String? {
        io {
            // Clears stored items first, so only the given clocks decide the key.
            storage.removeAllItems("")
            storage.putItems(clocks.toList())
        }
        return provider.call("get_category_key", "lock_screen", null)!!.getString("category_key")
    }

    @Test
    fun clockFaceCategoryOnlyForAnEnabledLockScreenClockFace() {
        val clockFace = "com.samsung.android.briralia.category.clock_face"
        // No clocks give no key. The assertions then show the rule: 39999 and 90000 do not count
        // as clock faces. A 41234 clock counts only if it is enabled and not AodOnly, and one
        // qualifying 81999 clock shown on Any is enough.
        assertNull(categoryKeyWith())
        assertNull(categoryKeyWith(clock(39999), clock(90000, aod = Display.AOD.Any)))
        assertNull(categoryKeyWith(clock(41234, aod = Display.AOD.AodOnly)))
        assertNull(categoryKeyWith(clock(41234, enabled = false)))
        assertEquals(clockFace, categoryKeyWith(clock(39999), clock(81999, aod = Display.AOD.Any)))

        setEnabled(false)
        // A turned-off lock screen gives no key, even with a qualifying clock.
        assertNull(categoryKeyWith(clock(41234)))
    }

    @Test
    fun setItemRefusesOldGtsAndOtherFormFactorsWithoutTouchingStorage() {
        io { storage.putItems(listOf(clock(20001))) }
        // The backup is taken with clock 20001, and storage is then changed to 30003, so any write
        // by the refused restores would show.
        val item = itemGroups().single().items().single()
        io { storage.putItems(listOf(clock(30003))) }

        // At SEP 159999 the item is unsupported. A TABLET tag or a missing device_type tag is an
        // unsupported form factor.
        assertEquals(listOf(GtsItemResult.Error("lock_star", ErrorCode.UNSUPPORTED_ITEM)), setItem(item, config(159999)))
        assertEquals(
            listOf(GtsItemResult.Error("lock_star", ErrorCode.UNSUPPORTED_FORM_FACTOR)),
            setItem(item.copy(tags = mapOf("device_type" to "TABLET")))
        )
        assertEquals(listOf(GtsItemResult.Error("lock_star", ErrorCode.UNSUPPORTED_FORM_FACTOR)), setItem(item.copy(tags = emptyMap())))
        // None of the refusals changed storage.
        assertEquals(listOf(30003), storedItems().map { (it as ClockItem).clockType })
    }

    @Test
    fun restoreRejectsBadOrForeignDataAndResetsClockFacesWhoseAppIsMissing() {
        io { storage.putItems(listOf(clock(41234))) }
        val item = itemGroups().single().items().single()
        io { storage.putItems(listOf(clock(30003))) }

        // Both malformed JSON and a value claiming a TABLET device are invalid data.
        val invalid = listOf(GtsItemResult.Error("lock_star", ErrorCode.INVALID_DATA_VALUE))
        assertEquals(invalid, setItem(item.copy(value = "{not json")))
        assertTrue(item.value.contains("\"deviceType\":\"PHONE\""))
        assertEquals(invalid, setItem(item.copy(value = item.value.replace("\"deviceType\":\"PHONE\"", "\"deviceType\":\"TABLET\""))))
        assertEquals(listOf(30003), storedItems().map { (it as ClockItem).clockType })

        // The valid backup restores, but clock 41234 comes back as ClockTypes.DEFAULT, because no
        // clock face app is installed in this test.
        assertEquals(listOf(GtsItemResult.Pass("lock_star")), setItem(item))
        assertEquals(listOf(ClockTypes.DEFAULT), storedItems().map { (it as ClockItem).clockType })
    }

    @Test
    fun turnedOffLockScreenIsOfferedAsOffAndSettingItTurnsItOff() {
        setEnabled(false)
        val group = itemGroups().single()
        val item = group.items().single()
        // Turned off, the backup is disabled_lock_star with value "false", and it is still tagged
        // PHONE.
        assertEquals(listOf("disabled_lock_star", "false", "PHONE"), listOf(item.key, item.value, item.tags["device_type"]))
        assertEquals(false, item.typedValue)
        val expression = group.expressions().single()
        assertEquals("disabled_lock_star", expression.key)
        assertEquals(mapOf("exp_value" to "false"), expression.data.values)

        setEnabled(true)
        // Once re-enabled, the offered item is lock_star again.
        assertEquals("lock_star", itemGroups().single().items().single().key)
        // Restoring the saved disabled item passes and turns the lock screen off; the loop waits
        // up to 100 rounds for that.
        assertEquals(listOf(GtsItemResult.Pass("disabled_lock_star")), setItem(item))
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!provider.isBriraLiaEnabled.observeEnabled().value) return
            Thread.sleep(50)
        }
        throw AssertionError("still enabled after setting disabled_lock_star")
    }
}
