/*
 * Drives three of the editor's attribute panels against a real item cache and checks that each
 * change lands on the cached item while its other fields stay as seeded. Each test does the same
 * steps. It seeds one item with putInitialItem and registers an identity trimmer with setTrimmer,
 * which gives the flow the panel observes. It then gives the panel an ItemCacheUpdater that writes
 * back into the same cache. Results are awaited by collecting getTrimmedItem until the expected
 * value appears, and bound views are refreshed by idling the main looper and executing pending
 * bindings before their state is read.
 */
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
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule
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

    /**
     * One EnvironmentDao is handed to both the environment repository and the cache, so both read
     * the same environment state.
     */
    private val environmentDao = EnvironmentDao()
    /**
     * The owner is RESUMED from the start, so bindings that observe through it are active as soon
     * as they are given it; createUnsafe skips the registry's main-thread checks.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    /**
     * Supplies currentDisplay and getProfileId, which every ItemID below is built from.
     */
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    /**
     * The single store in each test: items are seeded here, panels write back here through
     * ItemCacheUpdater, and the assertions read from here.
     */
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)

    @Test
    fun positionChosenOnTheShortcutPanelReachesTheCachedItem() = runBlocking {
        // Builds a 48 dp dimension for either axis; the item constructors take four of these,
        // alternating horizontal and vertical.
        val size = { horizontal: Boolean -> DirectionDimensionImpl(48f, Dimension.Type.DP, horizontal) }
        val id = ItemID("customShortcut", environment.currentDisplay(), environment.getProfileId(), 0L)
        // Seeded at LeftHorizontal with exactly one component, so a change of position can be told
        // apart from any change to the component list.
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            CustomShortcutItemImpl(id, size(true), size(false), size(true), size(false), true, 24.dp,
                CustomShortcutItem.Position.LeftHorizontal, listOf("com.example/.Main")), true, null)
        // The trimmer returns each item unchanged, so the flow emits cached items as they are; the
        // !! fails the test if setTrimmer yields no flow for the seeded id.
        val itemFlow = cache.setTrimmer(id, object : ItemCallback { override fun trim(item: com.samsung.android.sdk.aodservice.entities.item.LockScreenItem) = item })!!

        // The panel reads the item from itemFlow and writes through helper, and both point at the
        // same cache.
        val panel = CustomShortcutPositionViewModel().apply {
            helper = ItemCacheUpdater(Provider<RepositoryWrapper> { cache })
            setFlow(itemFlow)
        }
        panel.setPosition(CustomShortcutItem.Position.RightVertical)

        // Polls the flow for the new position rather than reading once, because the write need not
        // be visible on return from setPosition; after 5 seconds withTimeout throws and fails the
        // test.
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
        // The sticker has to start visible, because the visibility switch is asserted checked
        // further down.
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            StickerItemImpl(id, size(true), size(false), size(true), size(false), 1f, 1f, 0f, 1f, true, "content://sticker/1", 0L, ""), true, null)
        val itemFlow = cache.setTrimmer(id, object : ItemCallback { override fun trim(item: com.samsung.android.sdk.aodservice.entities.item.LockScreenItem) = item })!!
        // One updater serves both panels, so the transparency write and the visibility write go to
        // the same cache entry.
        val updateItem = ItemCacheUpdater(Provider<RepositoryWrapper> { cache })

        // The transparency panel's layout, as FlowViewFactory binds it; the user moves its seek bar
        // to 40 % transparent, an alpha of 0.6.
        val panel = DataBindingUtil.inflate<SeekBarBinding>(LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.transparency_layout_v2, null, false)
        panel.setViewModel(AlphaRangeHolder().apply { helper = updateItem; setItemFlow(itemFlow) })
        // Bindings whose expressions read LiveData only observe it once they have a lifecycle
        // owner.
        panel.lifecycleOwner = owner
        // Runs the bindings now, so the seek bar and the view model's change handler are attached
        // before the simulated drag.
        panel.executePendingBindings()
        // Calls the bound listener directly with fromUser true, as a drag would, instead of moving
        // the bar itself.
        panel.viewModel.seekBarChangeHandler.onProgressChanged(panel.seekBar, 40, true)
        // Accepts any alpha within 0.001 of 0.6, so float rounding in the conversion from progress
        // does not fail the wait.
        withTimeout(5_000) { cache.getTrimmedItem(id)!!.first { Math.abs(it.alpha - 0.6f) < 0.001f } }
        // The cache's new value travels back through the item flow to the binding on the main
        // looper; idling and then executing pending bindings lets the bar show it before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        panel.executePendingBindings()
        // The bar shows the item's transparency and is enabled while the item is shown.
        assertEquals(40, panel.seekBar.progress)
        assertTrue(panel.seekBar.isEnabled)

        // The visibility panel's switch shows the item visible; the user turns it off.
        val visibility = DataBindingUtil.inflate<VisibilityLayoutV2Binding>(LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.visibility_layout_v2, null, false)
        // Unlike AlphaRangeHolder, this view model takes the updater in its constructor rather
        // than through helper.
        visibility.setViewModel(VisibilityViewModel(updateItem).apply { setItemFlow(itemFlow) })
        visibility.lifecycleOwner = owner
        // Idling first lets the item's current value reach the switch, so the checked assertion
        // reads the item's state.
        shadowOf(Looper.getMainLooper()).idle()
        visibility.executePendingBindings()
        assertTrue(visibility.visibilitySwitch.isChecked)
        // A click toggles the switch, and the binding turns that into a write to the cache.
        visibility.visibilitySwitch.performClick()
        val hidden = withTimeout(5_000) { cache.getTrimmedItem(id)!!.first { !it.isEnabled } }
        // Hiding keeps the transparency chosen before, and the transparency bar goes disabled.
        assertEquals(0.6f, hidden.alpha, 0.001f)
        // The transparency panel still observes the same item flow, so it picks up the hidden item
        // once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        panel.executePendingBindings()
        assertTrue(!panel.seekBar.isEnabled)
    }
    @Test
    fun cornerRadiusChosenOnTheWidgetPanelReachesTheCachedItem() = runBlocking {
        val size = { horizontal: Boolean -> DirectionDimensionImpl(48f, Dimension.Type.DP, horizontal) }
        val id = ItemID("widget", environment.currentDisplay(), environment.getProfileId(), 2L)
        // The widget id the test later expects to be 7, and the radius the bar first shows as 12,
        // both come from this seed.
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            WidgetItemImpl(id, size(true), size(false), size(true), size(false), 1f, true, 0, 7, 0L, false, size(true), size(false), 12), true, null)
        val itemFlow = cache.setTrimmer(id, object : ItemCallback { override fun trim(item: com.samsung.android.sdk.aodservice.entities.item.LockScreenItem) = item })!!

        // The corner radius panel's content as HapticFeedbackSource 12 inflates it, over the view
        // model the graph's SingleArgumentFactory 0 builds.
        val viewModel = SingleArgumentFactory<FlowLiveDataViewModel>(dagger.internal.Provider { ItemCacheUpdater(Provider<RepositoryWrapper> { cache }) }, 0).get()
        val context = RuntimeEnvironment.getApplication()
        val env = Provider<EnvironmentRepository> { environment }
        // The inflater uses the same environment and lifecycle owner as the cache, and the
        // converter from provideHelper is cast to LazyBlockInvoker.
        val inflater = LockItemViewInflater(context, ComponentProcess.Editor, Provider<LifecycleOwner> { owner },
            DataSdkSupportModule.Companion.provideHelper(context, owner).converter as LazyBlockInvoker, GetRootSize(env),
            FlowCombiner(env, Provider { AodFullscreenRepository(Provider { ScreenTypeProvider() }) }),
            EnvironmentFlowSource(env), IsAodState(env))
        // The Provider always returns the same viewModel, so the test's reference and the bound
        // view share state.
        val panel = WidgetCornerRadiusPanelFactory(inflater, Provider { viewModel })
        // Invoking the factory inflates the panel for the item flow and returns its root view.
        val view = ViewBindingFactory(1, panel, itemFlow)(context, owner, LayoutInflater.from(context))
        // The !! fails the test if the root view carries no data binding.
        val binding = DataBindingUtil.getBinding<SeekBarBindingImpl>(view)!!
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        // The seek bar is the root's first child.
        val seekBar = (view as android.view.ViewGroup).getChildAt(0) as androidx.appcompat.widget.SeslSeekBar
        assertEquals(12, seekBar.progress)
        // The bar runs from 0 to 100, so the seeded radius of 12 shows as progress 12.
        assertEquals(100, seekBar.max)

        // The user drags the bar to 32.
        viewModel.handler.onProgressChanged(seekBar, 32, true)
        // Waits until the cached widget's radius reads 32, the value the handler was given.
        val rounded = withTimeout(5_000) { cache.getTrimmedItem(id)!!.first { (it as WidgetItem).cornerRadius == 32 } }
        // Only the radius changed.
        assertEquals(7, (rounded as WidgetItem).widgetId)
    }
}
