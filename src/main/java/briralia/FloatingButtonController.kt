/*
 * Builds, places and animates the lock editor's floating button, its menu panel and its z-order
 * panel. Each view and view model is made lazily on first read, so nothing is inflated until a
 * show, hide or attach reaches it. detach checks the lazies so it never creates a view only to
 * remove it. attach puts the button and the panel on a parent and records that parent in
 * parentView; hideZOrderView later removes the z-order view from it, so attach must run first.
 * Every show and hide runs the same 350 ms alpha and scale animation between 0.9 and 1.0, each
 * with its own listener. Hiding the button always hides the panel, and the panel shows only when
 * panelEnabled is true.
 */
package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.android.sdk.lockeditor.support.core.debug
import com.samsung.systemui.briralia.R
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class FloatingButtonController(
    val context: Context,
    val lifecycleOwner: Provider<LifecycleOwner>,
    val clientRequesterHolder: ClientRequesterProvider,
    val callerVersion: CallerVersion,
    private val configurationViewModel: Provider<ConfigurationViewModel>,
    private val floatingLayoutViewModel: Lazy<FloatingLayoutViewModel>,
    val zOrderPanelFactory: Provider<ZOrderPanelViewModel>,
    pluginDialogManager: AlertDialogController,
    val pluginDialogContentInflater: WidgetPanelDependencies,
    private val attachStickerButtonViewModel: Provider<StickerItemViewModel>,
    private val attachTextViewButtonViewModel: Provider<TextItemViewModel>,
    private val attachWidgetButtonViewModel: Provider<AddWidgetItemPanel>,
    private val customShortcutPanelButtonViewModel: Provider<ShortcutPanelButtonViewModel>,
    private val editorOverlayViewModel: Provider<EditorOverlayViewModel>,
    private val aodSwitchButtonViewModel: Provider<AodSwitchButtonViewModel>,
    private val helpTextVisibilityPanelButtonViewModel: Provider<HelpTextVisibilityPanelButtonViewModel>,
    private val lockIconVisibilityPanelButtonViewModel: Provider<LockIconVisibilityPanelButtonViewModel>,
    private val screenTimeoutPanelButtonViewModel: Provider<ScreenTimeoutPanelButtonViewModel>,
    val screenTimeoutMenuPanelFactory: Provider<ScreenTimeoutPickerViewModel>,
    private val aodBrightnessPanelButtonViewModel: Provider<AodBrightnessPanelButtonViewModel>,
    val aodBrightnessMenuPanelFactory: Provider<AodBrightnessPickerViewModel>,
    private val zOrderPanelButtonViewModel: Provider<ZOrderPanelButtonViewModel>,
    private val unlockAnimationButtonViewModel: Provider<UnlockAnimationButtonViewModel>,
    val attributePanelFactory: Provider<AttributePanelViewModel>,
    private val menuAdapter: Provider<ContentViewAdapter>,
) : HasTag {

    // The z-order panel (ZOrderItemsState 0) inside its container.
    private val zOrderViewLazy = lazy {
        inflateMenuLayout(context, callerVersion, R.layout.sesl_lock_screen_menu_z_order).apply {
            addView(ZOrderItemsState(this@FloatingButtonController, 0).invoke() as View)
        }
    }

    // Reading menuState builds this state object. Because zOrderView is passed in, this also
    // inflates the z-order panel.
    private val panelStateLazy = lazy {
        ZOrderPanelStateViewModel(
            zOrderView, zOrderPanelFactory,
            clientRequesterHolder, editorOverlayViewModel
        )
    }

    val zOrderView: View by zOrderViewLazy

    // Fetched from the dagger Lazy once and then shared, so visibility() and showFloatingButton
    // read the same flow.
    private val visibilityFlowLazy = lazy {
        floatingLayoutViewModel.get().visibilityFlow
    }

    // Each button view model gets the menu callbacks. Sticker and text keep their own actions
    // (null). The shortcut and z-order buttons get ZOrderItemsState actions. The widget and
    // unlock-animation buttons get SwitchLambda3 actions built from this controller and the view
    // model itself. The configuration view model is passed to the layout as well.
    private val contentLazy = lazy {
        pluginDialogContentInflater.loadFloatingButton(
            context,
            attachStickerButtonViewModel.get().withMenuCallbacks(null),
            attachTextViewButtonViewModel.get().withMenuCallbacks(null),
            attachWidgetButtonViewModel.get().let { it.withMenuCallbacks(SwitchLambda3(28, this, it)) },
            customShortcutPanelButtonViewModel.get().withMenuCallbacks(ZOrderItemsState(this, 3)),
            zOrderPanelButtonViewModel.get().withMenuCallbacks(ZOrderItemsState(this, 9)),
            configurationViewModel.get(),
            unlockAnimationButtonViewModel.get().let { it.withMenuCallbacks(SwitchLambda3(29, it, this)) },
        )
    }

    private val floatingButtonViewLazy = lazy {
        inflateMenuLayout(context, callerVersion, R.layout.floating_button_layout).apply {
            val content = contentLazy.value
            // The lifecycle owner lets the data binding observe its LiveData, and it is set before
            // the root is added to the container.
            content.setLifecycleOwner(lifecycleOwner.get())
            addView(content.root)
            // The floating button's tap flips the menu panel (ZOrderItemsState 17).
            findViewById<View>(R.id.floating_menu_list_button).setOnClickListener { ZOrderItemsState(this@FloatingButtonController, 17).invoke() }
        }
    }

    // Built only when showPanel first runs, so the menu adapter and its view models are not
    // created until the panel is shown.
    // The panel's binding takes the AOD switch view model for its included row; the other
    // entries go into its list.
    private val recyclerHolderLazy = lazy {
        // panelViewLazy inflates through DataBindingUtil, so a binding is found here. Reading
        // panelView also inflates the panel if it was not made yet.
        val binding = DataBindingUtil.getBinding<FloatingMenuListBinding>(panelView)!!
        binding.setViewModel(aodSwitchButtonViewModel.get())
        binding.setLifecycleOwner(lifecycleOwner.get())
        // The picker and attribute factories are passed as providers, not instances, unlike the
        // menu entries, which are built here with their callbacks.
        MenuRecyclerHolder(
            editorOverlayViewModel.get(),
            binding.recyclerView,
            menuAdapter.get().build(
                editorOverlayViewModel.get(),
                customShortcutPanelButtonViewModel.get().withMenuCallbacks(ZOrderItemsState(this, 3)),
                helpTextVisibilityPanelButtonViewModel.get().withMenuCallbacks(ZOrderItemsState(this, 4)),
                lockIconVisibilityPanelButtonViewModel.get().withMenuCallbacks(ZOrderItemsState(this, 8)),
                screenTimeoutPanelButtonViewModel.get().withMenuCallbacks(ZOrderItemsState(this, 6)),
                screenTimeoutMenuPanelFactory,
                aodBrightnessPanelButtonViewModel.get().withMenuCallbacks(ZOrderItemsState(this, 5)),
                aodBrightnessMenuPanelFactory,
                attributePanelFactory,
            )
        ).apply {
            setOwner(lifecycleOwner.get())
        }
    }

    // The panel's collapse button and a touch outside its menu collapse it (ZOrderItemsState 16).
    private val panelViewLazy = lazy {
        // The new FrameLayout serves only as the root that supplies layout params. With
        // attachToParent false, the view has no parent until attach adds it.
        DataBindingUtil.inflate<FloatingMenuListBinding>(LayoutInflater.from(context), R.layout.floating_menu_view, FrameLayout(context), false).apply {
            detailLayout.collapse = { ZOrderItemsState(this@FloatingButtonController, 16).invoke() }
        }.root
    }

    // Only attach sets this, and hideZOrderView's end action reads it. That read throws if attach
    // has not run.
    lateinit var parentView: ViewGroup

    val floatingButtonView: View by floatingButtonViewLazy

    val panelView: View by panelViewLazy

    // showPanel does nothing while this is false, and nothing in this class sets it to true.
    var panelEnabled: Boolean = false

    val menuState: ViewModelState by panelStateLazy

    val animationInterpolator = FloatingButtonInterpolator()

    // Each animation sets its own listener instance, chosen by the variant number, so the button's
    // show and hide and the panel's show and hide never share one.
    private val showListener = FloatingButtonAnimatorListener(this, 2)

    private val hideListener = FloatingButtonAnimatorListener(this, 0)

    private val panelShowListener = FloatingButtonAnimatorListener(this, 3)

    private val panelHideListener = FloatingButtonAnimatorListener(this, 1)

    fun hideFloatingButton() {
        debug("hide")
        // Stays visible while the fade-out runs
        floatingButtonView.visibility = View.VISIBLE
        // cancel() stops any show run still in flight, so the fade starts from the view's current
        // alpha and scale.
        floatingButtonView.animate().apply {
            cancel()
            alpha(0.0f)
            scaleX(0.9f)
            scaleY(0.9f)
            duration = 350L
            interpolator = animationInterpolator
            setListener(hideListener)
            start()
        }
        // The panel is hidden along with the button, whatever panelEnabled holds.
        hidePanel()
    }

    fun hidePanel() {
        // Returns early only for GONE, so an INVISIBLE panel is still animated. Reading panelView
        // inflates the panel if it was never made.
        if (panelView.visibility == View.GONE) return
        panelView.visibility = View.VISIBLE
        panelView.animate().apply {
            cancel()
            alpha(0.0f)
            scaleX(0.9f)
            scaleY(0.9f)
            duration = 350L
            interpolator = animationInterpolator
            setListener(panelHideListener)
            start()
        }
    }

    fun hideZOrderView() {
        // A z-order view without a parent is not showing and is left as it is.
        if (zOrderView.parent === null) return
        debug("hideZOrder")
        zOrderView.animate().apply {
            cancel()
            alpha(0.0f)
            scaleX(0.9f)
            scaleY(0.9f)
            duration = 350L
            interpolator = animationInterpolator
            // ViewPropertyAnimator skips the end action when the run is cancelled. So a later
            // animate() on this view during the fade leaves the view attached.
            withEndAction { parentView.removeView(zOrderView) }
            start()
        }
    }

    override val tag = "LockEditorFloatingButtonController"

    /**
     * The entry's callbacks as the compiled form's menu (ZOrderItemsState 14) sets them: its action
     * (onStop; null keeps the entry's own), and on every entry create and resume show the button,
     * start (run after the action) collapses the menu and hides the button.
     */
    private fun <T : AbstractLiveDataHolder> T.withMenuCallbacks(action: Function0<*>?): T = apply {
        // apply returns the same view model, which lets the call sit inside the argument lists
        // above. Every call makes fresh ZOrderItemsState objects.
        if (action != null) onStop = action
        onCreate = ZOrderItemsState(this@FloatingButtonController, 10)
        onStart = ZOrderItemsState(this@FloatingButtonController, 1)
        onResume = ZOrderItemsState(this@FloatingButtonController, 2)
    }

    /**
     * Puts the button and its menu panel on the editor's window (parent), leaving any window they
     * were on before: the button wraps its content, the panel covers the window above it.
     */
    fun attach(parent: ViewGroup) {
        // addView throws if the child already has a parent, so both views are first taken off any
        // earlier window.
        detach()
        parent.addView(floatingButtonView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        parent.addView(panelView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parentView = parent
    }

    // Views never made or already off a window are left alone, so a second detach does nothing.
    fun detach() {
        debug("dismiss")
        // Each isInitialized check keeps detach from inflating a view only to remove it.
        if (floatingButtonViewLazy.isInitialized()) (floatingButtonView.parent as? ViewGroup)?.removeView(floatingButtonView)
        if (panelViewLazy.isInitialized()) (panelView.parent as? ViewGroup)?.removeView(panelView)
        if (zOrderViewLazy.isInitialized()) (zOrderView.parent as? ViewGroup)?.removeView(zOrderView)
    }

    // Pausing the editor hides both the button and the panel. Resuming shows them only if the
    // visibility flow allows it.
    fun onPause() = hideFloatingButton()

    fun onResume() = showFloatingButton()

    /**
     * Whether the button should show: the layout allows it and no item of the editor is being
     * dragged (the remove area takes its place then); repeats dropped.
     */
    @Suppress("UNCHECKED_CAST")
    fun visibility(): Flow<Boolean> = combine(
        visibilityFlowLazy.value,
        editorOverlayViewModel.get().itemSizeLazy.value as StateFlow<Boolean>,
        BooleanCombineLambda(1),
    ).distinctUntilChanged()

    fun showFloatingButton() {
        // Reads the flow's current value once instead of collecting it. When the value is false,
        // neither the button nor the panel is shown.
        val isVisible = visibilityFlowLazy.value.value as Boolean
        if (isVisible) {
            debug("show")
            floatingButtonView.visibility = View.VISIBLE
            floatingButtonView.animate().apply {
                cancel()
                alpha(1.0f)
                scaleX(1.0f)
                scaleY(1.0f)
                duration = 350L
                interpolator = animationInterpolator
                setListener(showListener)
                start()
            }
            showPanel()
        }
    }

    fun showPanel() {
        if (panelView.visibility == View.VISIBLE || !panelEnabled) return
        panelView.visibility = View.VISIBLE
        // The first call builds the menu list. The adapter refresh is posted 10 ms later, so it
        // runs after this method has made the panel visible and started its animation.
        recyclerHolderLazy.value.recyclerView.apply {
            postDelayed({ adapter!!.notifyDataSetChanged() }, 10L)
        }
        panelView.animate().apply {
            cancel()
            alpha(1.0f)
            scaleX(1.0f)
            scaleY(1.0f)
            duration = 350L
            interpolator = animationInterpolator
            setListener(panelShowListener)
            start()
        }
    }
}

/** The names the plug-in graph and the editor feature give the classes the controller uses. */
typealias LockEditorFloatingButtonController = FloatingButtonController
typealias FloatingButtonAnimatorListener = VisibilityAnimatorListener
typealias FloatingButtonInterpolator = AnimationInterpolator2
typealias EditorOverlayViewModel = LockEditorViewModel
typealias AodBrightnessPickerViewModel = BrightnessViewModelFactory
typealias AttributePanelViewModel = AttributePanelFactory
typealias ZOrderPanelViewModel = ZOrderPanelFactory
// StickerMenuItem once the theme park launcher its action opens is in the build.
typealias StickerItemViewModel = AbstractLiveDataHolder
typealias TextItemViewModel = AddTextItemPanel
typealias ShortcutPanelButtonViewModel = FavoriteAppsMenuItem
typealias AodSwitchButtonViewModel = AodSwitchViewModel
typealias AodBrightnessPanelButtonViewModel = AodBrightnessItemViewModel
typealias ZOrderPanelButtonViewModel = ZOrderMenuItem
