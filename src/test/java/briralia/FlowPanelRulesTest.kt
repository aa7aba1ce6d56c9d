/*
 * Drives two editor panels against a real item cache and checks that their changes land in the
 * cached item. Each test puts an initial item into CacheRepository and registers a pass-through
 * trimmer with setTrimmer, which hands back the item's writable flow. A view model or the list
 * view is wired to that flow through an ItemCacheUpdater backed by the same cache. The text test
 * moves the size bar and taps an alignment button on the bound layout; the lock icon test builds
 * the list view and taps a row's card. Each change is awaited on getTrimmedItem with a five-second
 * timeout until the cached value matches, rather than read at once.
 */
package briralia

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule
import com.samsung.systemui.briralia.data.entity.item.LockIconItemImpl
import com.samsung.systemui.briralia.data.entity.item.TextViewItemImpl
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import com.samsung.systemui.briralia.domain.entity.item.GradientColor
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * FlowViewFactory's panels: the text panel's size bar and alignment buttons (26) and a lock icon
 * chosen on the lock icon list (13, its row's card) reach the item in the editor's cache.
 */
@RunWith(RobolectricTestRunner::class)
class FlowPanelRulesTest {
    private val environmentDao = EnvironmentDao()
    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread checks that LifecycleRegistry otherwise makes, so the
        // state can be set to RESUMED right in the initialiser and stays there for the whole test.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    /**
     * Builds pixel dimensions; the Boolean says whether the dimension is horizontal, and items
     * below take it as width, height, x, y.
     */
    private val px = { value: Float, horizontal: Boolean -> DirectionDimensionImpl(value, Dimension.Type.PX, horizontal) }
    /**
     * A trimmer that returns the item unchanged, so what the panels write is exactly what the
     * cache flow holds.
     */
    private val noTrim = object : ItemCallback { override fun trim(item: LockScreenItem) = item }

    @Test
    fun textSizeAndAlignmentChosenOnTheTextPanelReachTheCachedItem() = runBlocking {
        // The id is keyed on the environment's current display and profile, the same pair that
        // putInitialItem is given below.
        val id = ItemID("textview", environment.currentDisplay(), environment.getProfileId(), 0L)
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            TextViewItemImpl(id, px(400f, true), px(100f, false), px(40f, true), px(600f, false),
                1f, 1f, 0f, 1f, true, "Hello", 24f, null, TextAlignment.Center, 0L, GradientColor()), true, null)
        val viewModel = TextViewAttributeViewModel().apply {
            helper = ItemCacheUpdater(Provider<RepositoryWrapper> { cache })
            // setTrimmer's result is nullable; the !! fails the test at this line if no flow came
            // back for the id.
            setItemFlow(cache.setTrimmer(id, noTrim)!!)
        }
        // The text panel's layout as FlowViewFactory 26 binds it.
        val panel = DataBindingUtil.inflate<BindingBase>(LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.text_view_attribute_layout, null, false)
        // The view model and lifecycle owner are set, and pending bindings run at once, so the
        // seek bar and buttons are bound before they are driven.
        panel.setViewModel(viewModel)
        panel.lifecycleOwner = owner
        panel.executePendingBindings()

        // Calls the bar's listener directly with fromUser true; a progress of 40 is awaited as a
        // text size of 40f, so here progress and size match one to one.
        TextViewSeekBarListener(viewModel).onProgressChanged(panel.seekBar, 40, true)
        // Waits until the new size is in the cache, so the alignment click below starts from the
        // already updated item.
        withTimeout(5_000) { cache.getTrimmedItem(id)!!.first { (it as TextViewItem).textSize == 40f } }
        // The fourth alignment button is Right.
        (panel as TextAlignmentBindingImpl).rightButton.performClick()
        val updated = withTimeout(5_000) { cache.getTrimmedItem(id)!!.first { (it as TextViewItem).textAlignment == TextAlignment.Right } }
        // The text is still Hello after two updates, so each write changed only its own field.
        assertEquals("Hello", (updated as TextViewItem).text)
    }

    @Test
    fun lockIconChosenOnTheListReachesTheCachedItem() = runBlocking {
        val id = ItemID("lockIcon", environment.currentDisplay(), environment.getProfileId(), 0L)
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            LockIconItemImpl(id, px(100f, true), px(100f, false), px(0f, true), px(0f, false), true, UndefinedColor(), null, "unlock://1"), true, null)
        // The writable flow for the lock icon item; it is passed to FlowViewFactory so the list
        // writes into it.
        val itemFlow = cache.setTrimmer(id, noTrim)!!
        val updateItem = ItemCacheUpdater(Provider<RepositoryWrapper> { cache })
        val context = RuntimeEnvironment.getApplication()
        // The inflater is built for the Editor process with the real environment, the converter
        // from the data module's helper, and the AOD state use case.
        val inflater = LockItemViewInflater(context, ComponentProcess.Editor, Provider<LifecycleOwner> { owner },
            DataSdkSupportModule.Companion.provideHelper(context, owner).converter as LazyBlockInvoker, GetRootSize(Provider { environment }),
            FlowCombiner(Provider<EnvironmentRepository> { environment }, Provider { AodFullscreenRepository(Provider { ScreenTypeProvider() }) }),
            EnvironmentFlowSource(Provider<EnvironmentRepository> { environment }), IsAodState(Provider<EnvironmentRepository> { environment }))
        val images = LockIconImageRepositoryImpl()
        val panel = LockIconAttributePanelFactory(inflater, LockIconImageFlows(Provider { images }, Provider { null }, Provider { UriFileRepositoryImpl(Provider { context }, Provider { context }) }),
            Provider { LockIconPreloader(Provider { context }) }, Provider { GalleryImageViewModel(LockIconPreloader(Provider { context }), PowerManagerFactory(Provider { null }, 0),
                PutExternalImageFactory(Provider { null }, Provider { null }, Provider { null }, Provider { null }, Provider { null }, Provider { null })).also { it.helper = updateItem } })
        // The list as FlowViewFactory 13 builds it; a tap on the second row's card writes its icons.
        val list = panel.viewModel.value as LockIconAttributeViewModel
        val view = FlowViewFactory(13, panel, itemFlow)(context, owner, LayoutInflater.from(context)) as android.view.View
        val adapter = DataBindingUtil.getBinding<ListBinding>(view)!!.recyclerView.adapter as LockIconAttributeAdapter
        // The holder is created and bound at position 1 by hand, so the test does not rely on the
        // RecyclerView laying out its rows.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 1)
        val row = DataBindingUtil.getBinding<LockIconRecyclerViewHolderItemBinding>(holder.itemView)!!
        row.executePendingBindings()
        // The list holds every preloaded lock icon plus one extra entry, the gallery slot checked
        // on the next line.
        assertEquals(LockIconPreloader(Provider { context }).loadLockIcons().size + 1, adapter.itemCount)
        // With no saved image the last (gallery) entry shows the add icon.
        assertEquals(BriraLiaUtils.getResourceUri(context, R.drawable.lock_ic_add), list.lockIconLiveData.value!!.last())
        row.card.performClick()
        // Read after the click: the expected lock and unlock URIs are the entries at the tapped
        // position 1 of the view model's two lists.
        val lockIcon = list.lockIconLiveData.value!![1].toString()
        val updated = withTimeout(5_000) { cache.getTrimmedItem(id)!!.first { (it as LockIconItem).lockIconUri == lockIcon } }
        // One tap writes both URIs, taken from the same index of the two lists.
        assertEquals(list.unlockIconLiveData.value!![1].toString(), (updated as LockIconItem).unlockIconUri)
    }
}
