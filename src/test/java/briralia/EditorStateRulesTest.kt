/*
 * Moves an item through LockScreenEditorStateImpl with drag positions and checks two results: the
 * selection it publishes on LockEditorViewModel, and the enabled flag it leaves on each cached
 * item. The editor state, the overlay view model and the trimmed-item lookup all reach one
 * CacheRepository through providers, so a drop that turns an item off is read straight back from
 * that cache. Each drag step idles the main looper so its effects settle before the next step or
 * assertion.
 */
package briralia

import android.graphics.RectF
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

/**
 * The lock editor's state as the editor drives it: dragging an item selects it, and dropping it
 * after it has rested on the remove area turns it off in the item cache; dropping it elsewhere
 * keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class EditorStateRulesTest {

    private val environmentDao = EnvironmentDao()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    /**
     * The overlay holds the remove area in rectFlow and the current selection in selectedItem; the
     * editor state reaches this same instance through its Provider.
     */
    private val overlay = LockEditorViewModel(ItemRepositoryHolder2(Provider<RepositoryWrapper> { cache }), ClientRequesterProvider())
    private val environmentHolder = EnvironmentRepositoryHolder2(Provider<EnvironmentRepository> { environment })
    private val editorState = LockScreenEditorStateImpl(Provider { ConfigurationViewModel(NotifierRepository(Provider { environment }, 20)) }, Provider { overlay },
        GetTrimmedItemFlow(Provider { cache }, Provider { null }, Provider { environment }), environmentHolder)

    /**
     * Seeds an enabled shortcut at the given index and registers an identity trimmer for it, then
     * returns its id for dragging and lookup.
     */
    private fun putShortcut(index: Long): ItemID {
        val size = { horizontal: Boolean -> DirectionDimensionImpl(48f, Dimension.Type.PX, horizontal) }
        val id = ItemID("shortcut", environment.currentDisplay(), environment.getProfileId(), index)
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            ShortcutItemImpl(id, size(true), size(false), size(true), size(false), true,
                ShortcutItem.Position.Right, "com.example/.Main", "", false, "", false), true, null)
        cache.setTrimmer(id, object : ItemCallback { override fun trim(item: LockScreenItem) = item })
        return id
    }

    /**
     * A null id ends the drag at x, y, which is how the drop steps below are made.
     */
    private fun drag(id: ItemID?, x: Float, y: Float) {
        editorState.setDragItemID(id, x, y)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun itemDroppedOnTheRemoveAreaIsTurnedOffAndOneDroppedElsewhereStays() {
        val kept = putShortcut(0L)
        val removed = putShortcut(1L)
        // The remove area spans the full width from y 2000 to 2400, so y 2200 is inside it and y
        // 800 and 900 are outside.
        overlay.rectFlow.value = RectF(0f, 2000f, 1080f, 2400f)

        drag(kept, 500f, 800f)
        assertEquals(kept, overlay.selectedItem.value?.value?.id)
        // A drop at y 900, outside the area, clears the selection.
        drag(null, 500f, 900f)
        assertEquals(null, overlay.selectedItem.value)

        drag(removed, 500f, 800f)
        drag(removed, 500f, 2200f)
        // The item has to rest on the area for a moment before a drop removes it.
        Thread.sleep(150)
        drag(null, 500f, 2200f)

        // The item dropped outside the area stays enabled, and the one dropped inside it is turned
        // off.
        assertEquals(true, cache.getTrimmedItem(kept)!!.value.isEnabled)
        assertEquals(false, cache.getTrimmedItem(removed)!!.value.isEnabled)
    }
}
