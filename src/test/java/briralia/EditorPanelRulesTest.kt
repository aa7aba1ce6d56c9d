package briralia

import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.systemui.briralia.data.entity.item.CustomShortcutItemImpl
import com.samsung.systemui.briralia.data.entity.item.StickerItemImpl
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.samsung.systemui.briralia.R

/**
 * The lock editor's attribute panels: a change made on a panel's view model is written to the item
 * in the editor's item cache, which the item's views follow.
 */
@RunWith(RobolectricTestRunner::class)
class EditorPanelRulesTest {

    private val environmentDao = EnvironmentDao()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)

    @Test
    fun positionChosenOnTheShortcutPanelReachesTheCachedItem() = runBlocking {
        val size = { horizontal: Boolean -> DirectionDimensionImpl(48f, Dimension.Type.DP, horizontal) }
        val id = ItemID("customShortcut", environment.currentDisplay(), environment.getProfileId(), 0L)
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            CustomShortcutItemImpl(id, size(true), size(false), size(true), size(false), true, 24.dp,
                CustomShortcutItem.Position.LeftHorizontal, listOf("com.example/.Main")), true, null)
        val itemFlow = cache.setTrimmer(id, object : ItemCallback { override fun trim(item: com.samsung.android.sdk.aodservice.entities.item.LockScreenItem) = item })!!

        val panel = CustomShortcutPositionViewModel().apply {
            helper = ItemCacheUpdater(Provider<RepositoryWrapper> { cache })
            setFlow(itemFlow)
        }
        panel.setPosition(CustomShortcutItem.Position.RightVertical)

        val updated = withTimeout(5_000) {
            cache.getTrimmedItem(id)!!.first { (it as CustomShortcutItem).position == CustomShortcutItem.Position.RightVertical }
        }
        // Only the position changed; the shortcut's apps stay.
        assertEquals(listOf("com.example/.Main"), (updated as CustomShortcutItem).componentNames)
    }

    @Test
    fun transparencyAndVisibilityChosenOnTheirPanelsReachTheCachedItem() = runBlocking {
        val size = { horizontal: Boolean -> DirectionDimensionImpl(48f, Dimension.Type.DP, horizontal) }
        val id = ItemID("sticker", environment.currentDisplay(), environment.getProfileId(), 1L)
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            StickerItemImpl(id, size(true), size(false), size(true), size(false), 1f, 1f, 0f, 1f, true, "content://sticker/1", 0L, ""), true, null)
        val itemFlow = cache.setTrimmer(id, object : ItemCallback { override fun trim(item: com.samsung.android.sdk.aodservice.entities.item.LockScreenItem) = item })!!
        val updateItem = ItemCacheUpdater(Provider<RepositoryWrapper> { cache })

        // The transparency panel's layout, as FlowViewFactory binds it; the user moves its seek bar
        // to 40 % transparent, an alpha of 0.6.
        val panel = DataBindingUtil.inflate<TransparencyLayoutV2Binding>(LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.transparency_layout_v2, null, false)
        panel.setViewModel(TransparencyViewModel(updateItem).apply { setItemFlow(itemFlow) })
        panel.lifecycleOwner = owner
        panel.executePendingBindings()
        panel.mViewModel!!.seekBarListener.onProgressChanged(panel.seekBar, 40, true)
        withTimeout(5_000) { cache.getTrimmedItem(id)!!.first { Math.abs(it.alpha - 0.6f) < 0.001f } }

        // The visibility panel's switch shows the item visible; the user turns it off.
        val visibility = DataBindingUtil.inflate<VisibilityLayoutV2Binding>(LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.visibility_layout_v2, null, false)
        visibility.setViewModel(VisibilityViewModel(updateItem).apply { setItemFlow(itemFlow) })
        visibility.lifecycleOwner = owner
        shadowOf(Looper.getMainLooper()).idle()
        visibility.executePendingBindings()
        assertTrue(visibility.visibilitySwitch.isChecked)
        visibility.visibilitySwitch.performClick()
        val hidden = withTimeout(5_000) { cache.getTrimmedItem(id)!!.first { !it.isEnabled } }
        // Hiding keeps the transparency chosen before.
        assertEquals(0.6f, hidden.alpha, 0.001f)
    }
}
