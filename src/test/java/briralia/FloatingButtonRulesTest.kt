/*
 * Builds a FloatingButtonController and a LockEditorFeature from real view models over one shared
 * environment and cache. Providers made by unused() throw if called, so these paths must never
 * reach them. Each test sets the owner's lifecycle state itself and hands the feature a requester
 * through the shared ClientRequesterProvider. It then drains the main looper and checks view
 * parents, visibility or bindings. The screen size in environmentDao and the overlay's selected
 * item are the inputs the visibility test changes.
 */
package briralia

import android.app.Activity
import android.content.Intent
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DirectionDimensionImpl
import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import com.samsung.android.sdk.aodservice.entities.item.ShortcutItem
import com.samsung.android.sdk.aodservice.factory.item.ShortcutItemImpl
import java.util.function.Consumer
import android.os.Looper
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.samsung.android.sdk.lockeditor.jplugin.flow.FlowCombiner
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule
import com.samsung.systemui.briralia.presentation.controller.editor.LockEditorFeature
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editor's floating button as LockEditorFeature drives it: the requester's activity gets the
 * button and its menu panel, a later requester's activity takes them over, and the plug-in's
 * destroy takes them off; while the plug-in is resumed the button shows only once the root has a
 * size and hides while an item is dragged.
 */
@RunWith(RobolectricTestRunner::class)
class FloatingButtonRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val owner = object : LifecycleOwner {
        // The registry starts with no state set here, so each test chooses CREATED, RESUMED or
        // DESTROYED itself; createUnsafe allows these changes without main-thread checks.
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }
    private val environmentDao = EnvironmentDao()
    private val environment = EnvironmentRepositoryImpl(environmentDao, ScreenTypeProvider(), Provider<LifecycleOwner> { owner })
    private val env = Provider<EnvironmentRepository> { environment }
    /**
     * The same cache serves the overlay, the item panels and the drag test's putInitialItem and
     * setTrimmer.
     */
    private val cache = CacheRepository(Provider<LifecycleOwner?> { owner }, Provider { LockScreenDataCodec() }, ItemDisplayAdjuster(ScreenTypeProvider()), environmentDao)
    private val displayState = EnvironmentFlowProvider(env)
    private val limits = ItemLimitChecker(env, Provider<RepositoryWrapper> { cache })
    private val fullScreen = EnvironmentFlowFactory(env, Provider { AodFullscreenRepository(Provider { ScreenTypeProvider() }) })
    /**
     * A dependency built with unused() fails the test with "not on the button" as soon as it is
     * requested.
     */
    private fun <T> unused() = Provider<T> { error("not on the button") }
    private val inflater = LockItemViewInflater(context, ComponentProcess.Editor, Provider<LifecycleOwner> { owner },
        DataSdkSupportModule.Companion.provideHelper(context, owner).converter as LazyBlockInvoker, GetRootSize(env),
        FlowCombiner(env, Provider { AodFullscreenRepository(Provider { ScreenTypeProvider() }) }),
        EnvironmentFlowSource(env), IsAodState(env))
    /**
     * The controller, the feature, the overlay and the AOD switch all share this holder, so a
     * requester set here is the one onRequesterChanged reads.
     */
    private val requesters = ClientRequesterProvider()
    private val overlay = LockEditorViewModel(ItemRepositoryHolder2(Provider<RepositoryWrapper> { cache }), requesters)
    private val indexes = ItemIndexLookup(env, unused(), Provider { cache })
    private val zOrders = ItemZOrderResolver(env, unused(), Provider { cache }, unused())
    /**
     * aodSupported on this view model decides whether the AOD switch row is visible in the menu
     * panel.
     */
    private val aodSwitch = AodSwitchViewModel(displayState, requesters, NotifierRepository(Provider { DeviceTypeRepositoryImpl(Provider { ScreenTypeProvider() }) }, 0))
    /**
     * The lock is reported as secure with no face unlock, and observeIsSecure emits nothing, so
     * the lock-icon entry reads a fixed state.
     */
    private val lockState = object : LockStateRepository {
        override fun isFaceBiometricOn() = false
        override fun isSecure() = true
        override fun observeIsSecure() = emptyFlow<Boolean>()
    }
    private val supportChecker = BriraLiaSupportChecker(Provider { AodSettingRepository(Provider { context }) },
        Provider { StaticFeatureRepository(Provider { ScreenTypeProvider() }) }, env, Provider { AodFullscreenRepository(Provider { ScreenTypeProvider() }) })

    /**
     * Arguments are positional; every slot filled with unused() is a dependency the button paths
     * must not touch.
     */
    private val controller = FloatingButtonController(
        context, Provider { owner }, requesters, CallerVersionHolder(),
        Provider { ConfigurationViewModel(NotifierRepository(env, 1)) },
        { FloatingLayoutViewModel(displayState, DeviceTypeProvider(unused()), GetRootSize(env), NavigationBarHeight(Provider { context }), null) },
        unused(), AlertDialogController(context), WidgetPanelDependencies(inflater, GetRootSize(env), unused()),
        Provider { FavoriteAppsMenuItem(displayState) },
        Provider { AddTextItemPanel(displayState, limits, fullScreen, indexes, zOrders, WidgetItemCleaner(Provider { cache }, env, unused<Any>(), unused<Any>(), 0), Provider { context }) },
        Provider { AddWidgetItemPanel(displayState, limits, fullScreen) },
        Provider { FavoriteAppsMenuItem(displayState) },
        Provider { overlay }, Provider { aodSwitch }, Provider { HelpTextItem2(displayState) },
        Provider { LockIconVisibilityPanelButtonViewModel(displayState, PowerManagerFactory(Provider { lockState }, 0)) },
        Provider { ScreenTimeoutPanelButtonViewModel(displayState) }, unused(),
        Provider { AodBrightnessItemViewModel(displayState, supportChecker) }, unused(),
        Provider { ZOrderMenuItem(StateIdsFlowFactory(env, Provider { cache }), RepositoryProviders(Provider { ItemZOrderRepository() }, Provider { cache }, 8)) },
        Provider { UnlockAnimationButtonViewModel(displayState, NotifierRepository(Provider { StaticFeatureRepository(Provider { ScreenTypeProvider() }) }, 7), PowerManagerFactory(unused<Any>(), 2)) },
        unused(), Provider { ContentViewAdapter(Provider { context }, Provider { owner }) },
    )
    private val feature = LockEditorFeature(requesters, Provider { owner }, controller)

    /** The editor's requester, handing out its activity as the ACTIVITY instance. */
    private class EditorRequester(val activity: Activity) : JClientRequester {
        // modes collects each enableAndMode argument in order. withInstance passes the activity
        // only for the key "ACTIVITY" and never calls the block for any other key.
        val modes = mutableListOf<Boolean>()
        override fun getVersion() = 700001L
        override fun enableAndMode(enabled: Boolean) { modes.add(enabled) }
        override fun hidePanel() {}
        override fun launchActivity(intent: Intent, callback: JClientRequester.ActivityResultCallback?) {}
        override fun requestItemFocus(id: ItemID) {}
        override fun showColorPicker(recentColors: List<*>, callback: JClientRequester.ColorPickerCallback?) {}
        override fun showPanel(panelView: View, subPanelView: View?, footerView: View?, initialHeight: Int?, maxHeight: Int?, isExpandable: Boolean, state: JClientRequester.PanelState?) {}
        override fun showPanel(panelView: View, allowNestedScroll: Boolean, subPanelView: View?, footerView: View?, initialHeight: Int?, maxHeight: Int?, isExpandable: Boolean, state: JClientRequester.PanelState?) {}
        @Suppress("UNCHECKED_CAST")
        override fun withInstance(key: String, block: Consumer<*>) {
            if (key == "ACTIVITY") (block as Consumer<Any>).accept(activity)
        }
    }

    private fun requesterOf(activity: Activity) = EditorRequester(activity)

    /**
     * The button and panel are added to this decor view, and the asserts compare parents by
     * identity.
     */
    private fun decorOf(activity: Activity) = activity.window.decorView as ViewGroup

    @Test
    fun theButtonFollowsTheEditorsActivityAndLeavesOnDestroy() {
        // The owner is only CREATED here, so this test checks attaching and moving the views, not
        // showing them.
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        // setup() runs each activity up to resumed, so it has a window with a decor view to attach
        // to.
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()

        requesters.setRequester(requesterOf(first))
        feature.onRequesterChanged(requesters)
        assertSame(decorOf(first), controller.floatingButtonView.parent)
        assertSame(decorOf(first), controller.panelView.parent)

        requesters.setRequester(requesterOf(second))
        feature.onRequesterChanged(requesters)
        assertSame(decorOf(second), controller.floatingButtonView.parent)
        // After the move, the panel is no longer a child of the first activity's decor view.
        assertEquals(-1, decorOf(first).indexOfChild(controller.panelView))

        // Moving the registry to DESTROYED is all it takes; the views lose their parents with no
        // further call.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        assertNull(controller.floatingButtonView.parent)
        assertNull(controller.panelView.parent)
    }

    @Test
    fun theMenuPanelShowsTheAodSwitchRowThroughItsBindingAndTheOtherEntriesInItsList() {
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        val requester = requesterOf(Robolectric.buildActivity(Activity::class.java).setup().get())
        requesters.setRequester(requester)
        feature.onRequesterChanged(requesters)
        // With aodSupported true, the switch row's container is expected to be VISIBLE.
        aodSwitch.aodSupported.value = true
        controller.panelEnabled = true
        controller.showPanel()
        // One second of looper time lets delayed posts and bindings from showPanel run.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        val binding = DataBindingUtil.getBinding<FloatingMenuListBinding>(controller.panelView)!!
        val row = binding.layoutBinding as AodSwitchBindingImpl
        assertEquals(View.VISIBLE, row.container.visibility)
        // Besides the switch row bound through layoutBinding, the panel's list holds five entries.
        assertEquals(5, binding.recyclerView.adapter!!.itemCount)
        // The rows' binding follows each entry's live value: an enabled row takes taps, a disabled one collapses.
        val rows = (binding.recyclerView.adapter as ContentViewAdapter).data.map { DataBindingUtil.getBinding<FloatingMenuListNormalPanelBinding>(it)!! }
        assertEquals(listOf(true, true, false, true, false), rows.map { it.container.isClickable })
        // The fifth row is disabled, and its panel height is 0.
        assertEquals(0, rows[4].panel.layoutParams.height)
        row.container.performClick()
        // One tap on the switch row leads to exactly one enableAndMode(true) on the current
        // requester.
        assertEquals(listOf(true), requester.modes)
    }

    @Test
    fun theButtonShowsOnceTheRootHasASizeAndHidesWhileAnItemIsDragged() {
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        // On Robolectric the Main dispatcher runs on the main looper, so collectJob only makes
        // progress while settled() idles that looper.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { feature.collectJob() }
        // settled() advances the main looper by one second and then reads the button's visibility.
        fun settled(): Int {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            return controller.floatingButtonView.visibility
        }

        // No screen size has been set yet, so the button stays INVISIBLE.
        assertEquals(View.INVISIBLE, settled())
        environmentDao.screenSize.value = SizeF(1080f, 2340f)
        assertEquals(View.VISIBLE, settled())

        val size = { horizontal: Boolean -> DirectionDimensionImpl(48f, Dimension.Type.PX, horizontal) }
        val id = ItemID("shortcut", environment.currentDisplay(), environment.getProfileId(), 0L)
        // The shortcut is put in under the current display and profile, so the cache can find it
        // by this id.
        cache.putInitialItem(environment.currentDisplay(), environment.getProfileId(),
            ShortcutItemImpl(id, size(true), size(false), size(true), size(false), true,
                ShortcutItem.Position.Right, "com.example/.Main", "", false, "", false), true, null)
        // Setting a selected item on the overlay is expected to hide the button, and clearing it
        // is expected to show it again.
        overlay.selectedItem.value = cache.setTrimmer(id, object : ItemCallback { override fun trim(item: LockScreenItem) = item })
        assertEquals(View.INVISIBLE, settled())
        overlay.selectedItem.value = null
        assertEquals(View.VISIBLE, settled())
        // Cancelling stops collectJob, so the collection does not outlive the test.
        scope.cancel()
    }

    /** The button's icon (floating_button_icon_view, through the mapper) binds with no view model yet. */
    @Test
    fun theIconBindsBeforeItHasAViewModel() {
        // The view is inflated with no parent and no view model set; executePendingBindings must
        // still bind and leave the label as an empty string.
        val binding = DataBindingUtil.inflate<FloatingIconBinding>(android.view.LayoutInflater.from(context),
            com.samsung.systemui.briralia.R.layout.floating_button_icon_view, null, false)
        binding.executePendingBindings()
        assertEquals("", (binding.root as com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView).label)
    }
}
