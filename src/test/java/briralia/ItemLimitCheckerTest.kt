/*
 * Checks ItemLimitChecker's per-type limits against items put into a real CacheRepository on the
 * environment's current display and profile. The put helper stores shortcut items under a given
 * type name, with consecutive indices from a start value, and registers a pass-through trimmer for
 * each. The static isWithinLimit gives one answer from the cache's present contents.
 * observeItemsOf returns a flow whose values follow the cache as items are added and removed.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lock editor's item limits: how many stickers, widgets and text views one display and
 * profile may hold, counted from the item cache the editor writes to.
 */
@RunWith(RobolectricTestRunner::class)
class ItemLimitCheckerTest {

    private val environmentDao = EnvironmentDao()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    private val checker = ItemLimitChecker(Provider<EnvironmentRepository> { environment }, Provider<RepositoryWrapper> { cache })

    /** Puts [count] enabled (or disabled) items of [type] into the cache on the current display. */
    private fun put(type: String, count: Int, enabled: Boolean = true, from: Long = 0L) {
        // Every item is a 10 dp square at a 10 dp offset; only the type, the index and the enabled
        // flag vary.
        val size = { horizontal: Boolean -> DirectionDimensionImpl(10f, Dimension.Type.DP, horizontal) }
        repeat(count) {
            // The from offset keeps indices apart, so a second call creates ids that the first
            // call did not use.
            val id = ItemID(type, environment.currentDisplay(), environment.getProfileId(), from + it)
            val item: LockScreenItem = ShortcutItemImpl(id, size(true), size(false), size(true), size(false), enabled,
                ShortcutItem.Position.Right, "com.example/.Main", "", false, "", false)
            cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(), item, true, null)
            cache.setTrimmer(id, object : ItemCallback { override fun trim(item: LockScreenItem) = item })
        }
    }

    @Test
    fun eachTypeStopsAtItsLimitAndOthersAreNeverAllowed() {
        put("sticker", 19); put("widget", 9); put("textview", 4)
        // 19 stickers, 9 widgets and 4 text views are each one short of the count at which the
        // check turns false, so all three still allow another item.
        assertEquals(listOf(true, true, true), listOf("sticker", "widget", "textview").map { ItemLimitChecker.isWithinLimit(checker, it) })

        put("sticker", 1, from = 19); put("widget", 1, from = 9); put("textview", 1, from = 4)
        // One more of each, making 20, 10 and 5, turns every answer false; a type outside the
        // three, clock, is refused even though none are cached.
        assertEquals(listOf(false, false, false), listOf("sticker", "widget", "textview").map { ItemLimitChecker.isWithinLimit(checker, it) })
        assertEquals(false, ItemLimitChecker.isWithinLimit(checker, "clock"))
    }

    @Test
    fun disabledItemsDoNotCountTowardTheLimit() {
        // Five disabled widgets on top of nine enabled ones still leave room, so only enabled
        // items count: 9 stays below the 10 at which widgets are refused.
        put("widget", 9); put("widget", 5, enabled = false, from = 9)
        assertEquals(true, ItemLimitChecker.isWithinLimit(checker, "widget"))
    }

    @Test
    fun observedLimitFollowsTheCachedItems() = runBlocking {
        put("textview", 4)
        // first() takes the current answer; a fresh flow is taken after the fifth text view is
        // put.
        assertEquals(true, checker.observeItemsOf("textview").first())
        put("textview", 1, from = 4)
        assertEquals(false, checker.observeItemsOf("textview").first())
        assertEquals(false, checker.observeItemsOf("clock").first())
    }

    @Test
    fun aWatchedLimitFreesUpWhenAnItemIsRemovedOnTheSameDisplay() = runBlocking {
        put("textview", 5)
        val seen = mutableListOf<Boolean>()
        // The collector runs in runBlocking's scope and is cancelled below; without the cancel,
        // runBlocking would wait on it forever.
        val watcher = launch { checker.observeItemsOf("textview").collect { seen += it } }
        // Waits for the first value before asserting on it.
        withTimeout(5000) { while (seen.isEmpty()) delay(10) }
        assertEquals(false, seen.last())

        // Removes index 4 of 0 to 4, leaving four text views, one below the count at which text
        // views are refused.
        cache.removeItem(ItemID("textview", environment.currentDisplay(), environment.getProfileId(), 4L))
        // withTimeoutOrNull returns instead of throwing, so a value that never turns true is
        // reported by the assertion below.
        withTimeoutOrNull(2000) { while (!seen.last()) delay(10) }
        watcher.cancel()
        assertEquals(true, seen.last())
    }
}
