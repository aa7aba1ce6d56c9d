/*
 * Drives the GTS AOD provider as the GTS settings app does. It reads the category key, sets items
 * back through a callback binder and reads the backup item group. An AodServiceSettings provider
 * is registered at the AOD service authority, and its values map shows what each request wrote.
 * Setting items is asynchronous: the result comes back as a bundle over IRemoteCallback, which
 * setItem collects while draining the main looper.
 */
package com.samsung.systemui.briralia.gts

import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.samsung.android.app.aodservice.provider.AodServiceSettings
import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.android.gtscell.data.GtsExpressionRaw
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.result.GtsItemResult
import com.samsung.android.gtscell.data.result.GtsResult
import briralia.ErrorCode
import briralia.FormatType
import briralia.RemoteCallbackStub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the GTS settings app does with the AOD cell: read its category and set its items back. */
@RunWith(RobolectricTestRunner::class)
class GtsAODProviderTest {

    private val aodService = Robolectric.setupContentProvider(AodServiceSettings::class.java, "com.samsung.android.app.aodservice.provider")

    /**
     * Built at its own authority and called directly, without the resolver.
     */
    private val provider: GtsAODProvider = Robolectric.buildContentProvider(GtsAODProvider::class.java)
        .create("com.samsung.systemui.briralia.gts.GtsAODProvider").get()

    /**
     * Only the key, format and value vary; every other field is the same for all items.
     */
    private fun item(key: String, format: FormatType, value: String) = GtsItem(1, format, key, value, emptyMap(), null, 1000L, 1)

    /** As the GTS app sets an item: the result comes back over its IRemoteCallback binder. */
    @Suppress("DEPRECATION")
    private fun setItem(item: GtsItem): List<GtsItemResult> {
        val received = ArrayList<Bundle>()
        // The stub unparcels each callback and collects the bundle it carries. The Binder wrapper
        // forwards every transaction to it, so the provider sees a plain binder, as it would from
        // another process.
        val stub = RemoteCallbackStub { received.add(it) }
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = stub.transact(code, data, reply, flags)
        }
        val extras = Bundle().apply {
            putParcelable("gts_item", item)
            putParcelable("gts_config", GtsConfiguration("com.samsung.android.gts", 1, "", "SM-S938B", "Galaxy", "GB", "EUX", "en", 35, 160000))
            putBinder("gts_callback", remote)
        }
        provider.call("set_item", "aod", extras)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (received.isNotEmpty()) {
                // The class loader must be set before the GtsResult is unparcelled; exactly one
                // callback is expected.
                val bundle = received.single().apply { classLoader = GtsResult::class.java.classLoader }
                return bundle.getParcelable<GtsResult>("gts_cell_result")!!.itemResults.map { it as GtsItemResult }
            }
            Thread.sleep(50)
        }
        throw AssertionError("no result for ${item.key}")
    }

    @Test
    fun restoresTheColourAndTheOffStateIntoTheAodService() {
        aodService.values["aod_star_main"] = 1
        assertEquals("com.samsung.android.aod.category.clock_face", provider.call("get_category_key", "aod", null)!!.getString("category_key"))

        // The double "12.7" is stored as 12, so the fraction is dropped, not rounded to 13.
        assertEquals(listOf(GtsItemResult.Pass("lock_star_aod_color")), setItem(item("lock_star_aod_color", FormatType.FORMAT_DOUBLE, "12.7")))
        assertEquals(12, aodService.values["aod_star_color"])
        // The key alone turns the star off; the item's value of "false" does not keep it on.
        assertEquals(listOf(GtsItemResult.Pass("lock_star_aod_disable")), setItem(item("lock_star_aod_disable", FormatType.FORMAT_BOOLEAN, "false")))
        assertEquals(0, aodService.values["aod_star_main"])
        assertEquals(listOf(GtsItemResult.Pass("lock_star_aod")), setItem(item("lock_star_aod", FormatType.FORMAT_TEXT, "")))
        assertEquals(1, aodService.values["aod_star_main"])
    }

    /** The backup: the one item of the AOD group, with what its expression shows. */
    @Suppress("DEPRECATION")
    private fun backUp(): Pair<GtsItem, Map<String, String>> {
        // The AOD backup is one group holding one item and one expression.
        val group = provider.call("get_item_groups", "aod", null)!!.getParcelableArrayList<Bundle>("gts_item_groups")!!.single()
        return group.getParcelableArrayList<GtsItem>("gts_items")!!.single() to
            group.getParcelableArrayList<GtsExpressionRaw>("gts_expressions")!!.single().data.values
    }

    @Test
    fun backsUpTheStarsColourWhenOnAndItsOffStateWhenOff() {
        aodService.values["aod_star_main"] = 1
        aodService.values["aod_star_color"] = 0x336699
        val (on, shown) = backUp()
        assertEquals("lock_star_aod", on.key)
        // The colour appears as its decimal string: 0x336699 is 3368601.
        assertEquals(mapOf("rgb_color" to 0x336699.toString()), shown)

        aodService.values["aod_star_main"] = 0
        val (off, offShown) = backUp()
        // With the star off, the backup is the disable item, whose value and expression both
        // record the off state.
        assertEquals("lock_star_aod_disable" to "{disable=true}", off.key to off.value)
        assertEquals("true", offShown["exp_value"])
    }

    @Test
    fun unknownItemIsRefusedAndNothingIsWritten() {
        assertEquals(
            listOf(GtsItemResult.Error("lock_star", ErrorCode.UNSUPPORTED_ITEM)),
            setItem(item("lock_star", FormatType.FORMAT_TEXT, ""))
        )
        // The unknown key is answered with UNSUPPORTED_ITEM, and the values map stays empty, so
        // nothing was written.
        assertEquals(emptyMap<String, Int>(), aodService.values)
    }
}
