/*
 * Robolectric tests of the editor's item cache on its own, built over one environment DAO and a
 * resumed lifecycle. Every item uses id index 0, so two items of one type share an id. The first
 * test checks when a second put of that id replaces the cached item. The second checks which item
 * types appear in another profile's id list.
 */
package briralia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.ShortcutItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.aodservice.factory.item.ShortcutItemImpl
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lock editor's item cache: what is put is read back from its flow and from the ids of its
 * display and profile; a cached value is replaced only when the caller copies over it.
 */
@RunWith(RobolectricTestRunner::class)
class CacheRepositoryTest {

    private val environmentDao = EnvironmentDao()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    /**
     * Display and profile are read once, so every item and id lookup here uses the same pair.
     */
    private val display = environment.currentDisplay()
    private val profile = environment.getProfileId()

    private fun item(type: String, enabled: Boolean): LockScreenItem {
        val size = { horizontal: Boolean -> DirectionDimensionImpl(10f, Dimension.Type.DP, horizontal) }
        return ShortcutItemImpl(ItemID(type, display, profile, 0L), size(true), size(false), size(true), size(false), enabled,
            ShortcutItem.Position.Right, "com.example/.Main", "", false, "", false)
    }

    @Test
    fun itemIsReadBackAndReplacedOnlyWhenCopiedOver() {
        // The returned flow is kept to observe later puts of the same id.
        val flow = cache.putInitialItem(display, profile, item("shortcut", true), true, null)
        assertEquals(listOf(item("shortcut", true).id), cache.getIdsFlow(display, profile).value.ids)

        cache.putInitialItem(display, profile, item("shortcut", false), false, null)
        // A put with false leaves the cached enabled item in place, so the earlier flow still
        // shows true.
        assertEquals(true, flow.value.isEnabled)
        cache.putInitialItem(display, profile, item("shortcut", false), true, null)
        // The same put with true overwrites it, and the flow taken earlier now shows false.
        assertEquals(false, flow.value.isEnabled)
    }

    @Test
    fun stickersJoinEveryProfileOnTheSameDisplayStateOtherItemsDoNot() {
        // Taken before anything is put, so the checks see this flow update live.
        val other = cache.getIdsFlow(display, "other-profile")
        cache.putInitialItem(display, profile, item("shortcut", true), true, null)
        assertEquals(emptyList<ItemID>(), other.value.ids)
        cache.putInitialItem(display, profile, item("sticker", true), true, null)
        // The sticker appears in the other profile's list and the earlier shortcut does not, so
        // the list holds only the sticker id.
        assertEquals(listOf(item("sticker", true).id), other.value.ids)
    }
}
