/*
 * Keeps lockscreen and AOD widget views in two containers, a plain one and a with-clock one, in
 * step with the stored widget component list, the per-screen enable flags and the AOD state.
 * setupObservers wires the flows. Enable changes go to onEnableChanged, which either clears
 * everything or runs initWidgets to push widget ids to tileFacade. The tile callback onDataChanged
 * then runs refreshWidgetViews, which removes stale views and adds or updates one
 * WidgetLiveController per widget key. applyOrientation then sizes and shows or hides the
 * with-clock container. The flags, screen type, AOD state, heights and the controller map are
 * shared fields written by the observers and read by every refresh path.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.widget

import usecase.ComponentUpdatedTimeUsecase
import usecase.GetUiComponentListPlugin
import usecase.IsAodEnablePlugin
import usecase.IsAodShowStatePlugin
import controller.WidgetLiveController
import component.PluginSingleComponent.PluginSingleComponentFactory
import container.PluginContainerProvider
import viewutil.ViewHierarchyCleaner
import coroutine.collectIn
import coroutine.collectInLifecycle
import coroutine.launch
import briralia.BriraLiaUtils
import briralia.TagProvider
import tile.TileCallbackHost.TileCallback
import tile.TileFacade
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import plugin.PluginTagProvider
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.AttachedType
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.Emission
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.entity.VariantType
import com.samsung.systemui.briralia.domain.plugin.usecase.GetUIComponentPluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.IsLockScreenEnablePluginUsecase
import com.samsung.systemui.briralia.presentation.plugin.source.SystemUiPresentSource
import com.samsung.systemui.splugins.briralia.PluginBriraLia
import device.PluginDeviceSource
import util.isScreenOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Registers itself with tileFacade as callback and host in setupObservers, and unregisters in
 * removeAllWidgets; reloadWidgets and onDataChanged are its TileCallback entry points.
 */
class WidgetPluginController(
    private val lifecycleOwner: LifecycleOwner,
    private val pluginContainerProvider: PluginContainerProvider,
    private val pluginSingleComponentFactory: PluginSingleComponentFactory,
    pluginCallback: PluginBriraLia.PluginBriraLiaCallback,
    private val systemUiPresentSource: SystemUiPresentSource,
    private val isBriraLiaEnablePlugin: IsLockScreenEnablePluginUsecase,
    private val isAodEnablePlugin: IsAodEnablePlugin,
    private val isAodShowStatePlugin: IsAodShowStatePlugin,
    private val getUiComponent: GetUIComponentPluginUsecase,
    private val getUiComponentList: GetUiComponentListPlugin,
    private val pluginDeviceSource: PluginDeviceSource,
    private val getComponentUpdatedTimePlugin: ComponentUpdatedTimeUsecase,
    private val displayManager: DisplayManager,
    private val tileFacade: TileFacade,
    private val context: Context,
) : TagProvider, TileCallback, PluginTagProvider {
    override val tag: String = "WidgetPluginController"

    /**
     * Last widget passed to updateWidget, stored as a copy; an equal widget makes updateWidget do
     * nothing, and reloadWidgets resets it to a default Widget so the next update is not skipped.
     */
    private var widget: UIComponent.Widget = UIComponent.Widget()
    /**
     * The three enable flags are written only by the first combine in setupObservers and read by
     * the filters and derived properties below.
     */
    private var mainEnabled: Boolean = false
    private var subEnabled: Boolean = false
    private var aodEnabled: Boolean = false
    private var screenType: ScreenType = ScreenType.Main
    private var isAod = false
    private var orientationType: OrientationType = OrientationType.Portrait
    /**
     * Re-read whenever the display size changes; used as the container height when no controller
     * reports one.
     */
    private var defaultContainerHeight = context.resources.getDimensionPixelOffset(R.dimen.keyguard_widget_max_height)
    private var containerHeight = defaultContainerHeight
    /**
     * Base that the collapse animation scales; applyOrientation copies containerHeight into it
     * only while isAod is true.
     */
    private var clockContainerHeight = defaultContainerHeight
    /**
     * The first updated-time emission only sets this flag; later emissions call initWidgets.
     */
    private var isInitialized = false
    private val pluginVersion = pluginCallback.getVersion()

    /**
     * && binds tighter than ||, so this is true when the current screen's own flag is off, e.g.
     * Sub screen with subEnabled false.
     */
    val isCurrentScreenDisabled: Boolean
        get() = screenType.isMainScreen() && !mainEnabled || screenType.isSubScreen() && !subEnabled
    /**
     * E.g. isAod false with only subEnabled true gives true; isAod true with aodEnabled false
     * gives false whatever the screen flags are.
     */
    val isShowWidgetClock: Boolean
        get() = isAod && aodEnabled || !isAod && (mainEnabled || subEnabled)
    /**
     * Decides in updateClockContainerVisibility whether hiding the with-clock container is
     * animated instead of immediate.
     */
    val canShowContainer: Boolean
        get() = !isAod && isCurrentScreenDisabled && clockContainerHeight > 0

    /**
     * Runs from 1 to 0 over 500 ms after a 300 ms delay; the update and end listeners added in
     * setupObservers turn that value into the with-clock container's height and hide it at the
     * end.
     */
    private val heightAnimator: ValueAnimator = ValueAnimator().apply {
        setFloatValues(1.0f, 0.0f)
        interpolator = DecelerateInterpolator(3.0f)
        startDelay = 300L
        duration = 500L
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                BriraLiaUtils.debug(this@WidgetPluginController, "animator cancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * One controller per widget key; an entry is added only in addWidget and removed and disposed
     * together with its tagged view. Whether a key is present decides between addWidget and
     * updateWidget.
     */
    private val controllersByWidgetKey = HashMap<String, WidgetLiveController>()

    // The view tag under 2131886469 holds the widget key of a widget view.
    private fun getWidgetTag(view: View): Any? = view.getTag(2131886469)
    private fun setWidgetTag(view: View, key: String) = view.setTag(2131886469, key)
    /**
     * Converts the id through Long, so the key is an integer string that must equal the tag set by
     * setWidgetTag.
     */
    fun getWidgetKey(widget: UIComponent.Widget) = widget.id.get().toLong().toString()

    fun startTiles() {
        tileFacade.startTiles()
    }

    /**
     * Both containers are cleared; controllers whose views are removed are disposed and dropped
     * from the map.
     */
    fun refreshContainers() {
        clearContainer(pluginContainerProvider.getWidgetContainer())
        clearContainer(pluginContainerProvider.getWidgetWithClockContainer())
    }

    /**
     * Children are first copied into a list, because removing views while indexing into the
     * container would shift the indices; a child without a widget tag finds no controller to
     * dispose.
     */
    fun clearContainer(container: ViewGroup) {
        val childList = ArrayList<View>()
        (container.childCount - 1 downTo 0).forEach {
            container.getChildAt(it)?.let { c -> childList.add(c) }
        }
        for (c in childList) {
            container.removeView(c)
            controllersByWidgetKey.remove(getWidgetTag(c))?.dispose()
        }
    }

    /**
     * Keeps a child only if its tag matches a widget in removeIgnore whose isWithClock equals
     * withClock; every other child is removed and its controller disposed.
     */
    fun removeStaleWidgets(
        withClock: Boolean,
        container: ViewGroup,
        removeIgnore: List<UIComponent.Widget>
    ) {
        var childList = ArrayList<View>()
        (container.childCount - 1 downTo 0).forEach {
            container.getChildAt(it)?.let { c -> childList.add(c) }
        }
        for (c in childList) {
            val key = getWidgetTag(c)
            val widget = removeIgnore.firstOrNull { it ->
                getWidgetKey(it) == key
            }
            if (widget == null || withClock != widget.isWithClock) {
                // A widget that is still wanted but now sits in the other container is dropped
                // here too, and addWidget later re-adds it to the matching container. The view is
                // removed from the container and its controller is disposed.
                container.removeView(c)
                controllersByWidgetKey.remove(key)?.dispose()
                BriraLiaUtils.info(this@WidgetPluginController, "remove widget: $key")
            }
        }
    }

    /**
     * Each call adds another update and end listener to heightAnimator and another set of
     * collectors, so it is meant to run once per lifecycle.
     */
    fun setupObservers() {
        // Plugin versions below 1003 get no observers at all.
        if (pluginVersion < 1003) return
        val clockContainer = pluginContainerProvider.getWidgetWithClockContainer()
        val clockContainerHeightChangeListener =
            ValueAnimator.AnimatorUpdateListener { animation ->
                val layoutParams = clockContainer.layoutParams ?: return@AnimatorUpdateListener
                // A non-Float animated value counts as 0, which collapses the container to zero
                // height.
                val flex = (animation.animatedValue as? Float) ?: 0f
                // E.g. clockContainerHeight 400 and an animated value of 0.25 set the height to
                // 100 px.
                layoutParams.height = (clockContainerHeight * flex).toInt()
                clockContainer.layoutParams = layoutParams
                return@AnimatorUpdateListener
            }
        heightAnimator.addUpdateListener(clockContainerHeightChangeListener)
        heightAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // On Android this also runs after cancel(), which is why
                // updateClockContainerVisibility sets VISIBLE only after cancelling.
                clockContainer.isVisible = false
                BriraLiaUtils.info(
                    this@WidgetPluginController,
                    "update widget clock container visibility onAnimationEnd : ${clockContainer.visibility}"
                )
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // combine emits only after all three flows have emitted once; the transform stores the
        // flags, and the collector then reacts through onEnableChanged.
        combine(
            isBriraLiaEnablePlugin.observeLockScreenEnabled(ScreenType.Main),
            isBriraLiaEnablePlugin.observeLockScreenEnabled(ScreenType.Sub),
            isAodEnablePlugin.observeAodEnabled()
        ) { mainEnabled, subEnabled, aodEnabled ->
            BriraLiaUtils.info(
                this@WidgetPluginController,
                "briraLia enable changed - main: $mainEnabled, sub: $subEnabled, aod: $aodEnabled"
            )
            this@WidgetPluginController.mainEnabled = mainEnabled
            this@WidgetPluginController.subEnabled = subEnabled
            this@WidgetPluginController.aodEnabled = aodEnabled
        }.collectIn(lifecycleOwner) {
            onEnableChanged()
        }

        // Screen type, orientation and AOD state are stored first, so applyOrientation and the
        // derived properties read the new values.
        combine(
            systemUiPresentSource.screenTypeLiveData.asFlow(),
            systemUiPresentSource.orientationLiveData.asFlow(),
            isAodShowStatePlugin.observeAodShowState(),
        ) { screenType, orientation, isAod ->
            this@WidgetPluginController.screenType = screenType
            this@WidgetPluginController.orientationType = orientation
            this@WidgetPluginController.isAod = isAod
        }.collectIn(lifecycleOwner) {
            BriraLiaUtils.info(
                this@WidgetPluginController,
                "lockscreen widget update $screenType, $orientationType, $isAod"
            )
            applyOrientation(orientationType)
        }
        // Only the fallback height changes here; it takes effect at the next applyOrientation.
        pluginDeviceSource.observeDisplaySize().observe(lifecycleOwner) {
            defaultContainerHeight =
                context.resources.getDimensionPixelOffset(R.dimen.keyguard_widget_max_height)
        }
        getComponentUpdatedTimePlugin.observeComponentUpdatedTime().collectIn(lifecycleOwner) {
            if (isInitialized) {
                initWidgets()
            } else {
                isInitialized = true
            }
        }
        // The callback is added before the host is attached.
        tileFacade.addCallback(this)
        tileFacade.attachHost(this)

        // Each AOD position change may fade the with-clock container in, subject to the checks in
        // fadeInClock.
        systemUiPresentSource.aodPositionLiveData.asFlow().collectInLifecycle(lifecycleOwner) {
            BriraLiaUtils.debug(this@WidgetPluginController, "update position isAod=${isAod}")
            fadeInClock()
        }
    }

    /**
     * With all three flags off, views and controllers are removed and refreshWidgetViews finds no
     * widgets to add; otherwise tiles are re-initialised in a coroutine.
     */
    fun onEnableChanged() {
        BriraLiaUtils.info(this, "onEnableChanged")
        if (!mainEnabled && !subEnabled && !aodEnabled) {
            refreshContainers()
            refreshWidgetViews()
        } else {
            launch {
                initWidgets()
            }
        }
    }

    /**
     * initTiles runs only for a non-empty id list, but ids, widget ids and refresh are always
     * pushed, so the facade also learns of an empty list.
     */
    suspend fun initWidgets() {
        val widgetIds =
            getUiComponentList.getUIComponentList(widgetId = null, ComponentType.Widget, null)
                .map { it.widgetId }
        if (widgetIds.isNotEmpty()) {
            BriraLiaUtils.info(this, "changed component data. init widgets $widgetIds")
            tileFacade.initTiles(0, 0, widgetIds)
        }
        tileFacade.setTileIds(widgetIds.toIntArray(), 2184)
        tileFacade.setWidgetIds(widgetIds)
        tileFacade.refresh()
        // With no ids, the views are refreshed directly, removing every widget view.
        if (widgetIds.isEmpty()) {
            refreshWidgetViews()
        }
    }

    /**
     * Widgets on an AOD display pass only when aodEnabled; others pass on their own screen's flag,
     * e.g. a Sub widget needs subEnabled.
     */
    fun refreshWidgetViews() {
        BriraLiaUtils.info(this, "refreshWidgetViews")
        val widgets =
            getUiComponentList.getUIComponentList(widgetId = null, ComponentType.Widget, null)
                .filter { it ->
                    if (it.display.isAOD()) {
                        aodEnabled
                    } else {
                        if (it.screen.isMainScreen()) mainEnabled else subEnabled
                    }
                }

        // Each container keeps only the widgets that belong to it, so a widget whose isWithClock
        // changed is removed here and re-added by addWidget.
        removeStaleWidgets(false, pluginContainerProvider.getWidgetContainer(), widgets)
        removeStaleWidgets(true, pluginContainerProvider.getWidgetWithClockContainer(), widgets)

        // keys is a live view of the map, so a widget added earlier in this loop is seen; a
        // repeated key in the list goes to updateWidget.
        var keys = controllersByWidgetKey.keys
        // One AOD clock lookup, always for Main and AOD_PORTRAIT, is shared by every widget in
        // this pass.
        var aodClockComponent = getUiComponent.getUIComponent(
            ScreenType.Main, ComponentType.AODClock, DisplayType.AOD_PORTRAIT)
        var aodClockEnabled = aodClockComponent?.visibility == View.VISIBLE
        var addedAny = false
        for (widget in widgets) {
            var clockComponent = getUiComponent.getUIComponent(widget.screen,
                ComponentType.Clock,
                widget.display)

            // The clock is looked up on each widget's own screen and display; a missing component
            // counts as not visible.
            val clockEnabled = (clockComponent?.visibility == View.VISIBLE)
            if (!keys.contains(getWidgetKey(widget))) {
                this@WidgetPluginController.addWidget(widget, clockEnabled, aodClockEnabled)
                addedAny = true
            } else {
                this@WidgetPluginController.updateWidget(widget, clockEnabled, aodClockEnabled)
            }
        }
        // Pure updates keep the current heights; any addition, or an empty list, recomputes
        // heights and container visibility.
        if (addedAny || widgets.isEmpty())
            applyOrientation(orientationType)
    }

    /**
     * Tears down views, controllers and tile state in that order; like setupObservers, it does
     * nothing for versions below 1003.
     */
    fun removeAllWidgets() {
        if (pluginVersion < 1003) {
            return
        }

        val widgetContainer = pluginContainerProvider.getWidgetContainer()
        ViewHierarchyCleaner.clear(widgetContainer)
        widgetContainer.removeAllViews()
        widgetContainer.visibility = View.GONE

        val clockContainer = pluginContainerProvider.getWidgetWithClockContainer()
        ViewHierarchyCleaner.clear(clockContainer)
        clockContainer.removeAllViews()
        clockContainer.visibility = View.GONE

        for (controller in controllersByWidgetKey.values) {
            controller.dispose()
        }
        controllersByWidgetKey.clear()

        tileFacade.removeCallback(this)
        tileFacade.detachHost()
        tileFacade.stopTiles()
        tileFacade.releaseTiles()
    }

    /**
     * Fades the with-clock container from alpha 0 to 1 after 100 ms, only while the default
     * display is on and isAod is true.
     */
    fun fadeInClock() {
        if (isScreenOn(displayManager.getDisplay(Display.DEFAULT_DISPLAY).state) && isAod) {
            val widgetContainer = pluginContainerProvider.getWidgetWithClockContainer()
            widgetContainer.alpha = 0f
            widgetContainer
                .animate()
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        widgetContainer.alpha = 1f
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        BriraLiaUtils.debug(this@WidgetPluginController, "start fade in")
                    }
                })
                .setStartDelay(100L)
                .start()
        }

    }

    /**
     * Takes the tallest reported controller height, e.g. heights 300, none and 450 give 450; with
     * no controllers or no reported heights, defaultContainerHeight is used. The parameter shadows
     * the field of the same name.
     */
    fun applyOrientation(orientationType: OrientationType) {
        containerHeight = controllersByWidgetKey.values
            .mapNotNull { it.getHeight() }
            .maxOrNull()
            ?: defaultContainerHeight
        // Outside AOD, clockContainerHeight keeps its last AOD value, which is what the collapse
        // animation then scales.
        if (isAod) {
            clockContainerHeight = containerHeight
        }
        for (controller in controllersByWidgetKey.values) {
            controller.applyOrientation(orientationType)
        }
        updateClockContainerVisibility()
        updateClockGravity()
    }

    fun updateWidget(widget: UIComponent.Widget, clockEnabled: Boolean, aodClockEnabled: Boolean) {
        BriraLiaUtils.info(this, "update widget: ${getWidgetKey(widget)}|${widget.tileId}|${widget.widgetId}")
        // Compared against the single last-updated widget, not the stored widget for this key.
        if (this@WidgetPluginController.widget != widget) {
            this@WidgetPluginController.widget = widget.copy()
            controllersByWidgetKey[getWidgetKey(widget)]?.let {
                it.update(widget, clockEnabled, aodClockEnabled)
            } ?: run {
                BriraLiaUtils.warning(this, "No live data found")
            }
        }
    }

    /**
     * In AOD the with-clock container is centred horizontally at the AOD maximum width; otherwise
     * it is left-aligned and fills its parent. Params that are not FrameLayout.LayoutParams only
     * get the width.
     */
    fun updateClockGravity() {
        if (!isShowWidgetClock) {
            BriraLiaUtils.debug(this, "updateWithClockGravity skip")
            return
        } else {
            val widgetContainer = pluginContainerProvider.getWidgetWithClockContainer()
            val layoutParams = widgetContainer.layoutParams ?: return
            (layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = if (isAod) Gravity.CENTER_HORIZONTAL else Gravity.LEFT
            }
            layoutParams.width = if (isAod) {
                widgetContainer.context.resources.getDimensionPixelOffset(R.dimen.main_aod_widget_max_width)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            widgetContainer.layoutParams = layoutParams
        }
    }

    /**
     * Visible when any controller has content, at containerHeight. Otherwise the container either
     * collapses through heightAnimator or is hidden at once.
     */
    fun updateClockContainerVisibility() {
        var clockContainer = pluginContainerProvider.getWidgetWithClockContainer()
        var visibility = if (controllersByWidgetKey.values.any { it.hasContent() }) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (visibility == View.VISIBLE) {
            val layoutParams = clockContainer.layoutParams ?: return
            layoutParams.height = containerHeight
            BriraLiaUtils.info(this@WidgetPluginController, "update container height : ${containerHeight}")
            clockContainer.layoutParams = layoutParams
            // cancel() runs the end listener, which hides the container, so visibility must be set
            // after it.
            heightAnimator.cancel()
            clockContainer.visibility = View.VISIBLE
        } else {
            // Animates only when not in AOD, the current screen is disabled, clockContainerHeight
            // is positive and the container is still shown; the return skips the log, and the end
            // listener does the hiding.
            if (canShowContainer && clockContainer.isVisible) {
                heightAnimator.start()
                return
            } else {
                clockContainer.visibility = View.GONE
            }
        }
        BriraLiaUtils.info(this@WidgetPluginController, "update widget clock container visibility : ${visibility}")
    }

    /**
     * Clears both containers, resets the last-updated widget and hands the current widget ids to
     * tileFacade.reloadTiles in a coroutine.
     */
    override fun reloadWidgets() {
        launch {
            refreshContainers()
            this@WidgetPluginController.widget = UIComponent.Widget()
            val widgetIds = getUiComponentList.getUIComponentList(widgetId = null, ComponentType.Widget, null)
                .map { it.widgetId }
            tileFacade.reloadTiles(widgetIds)
        }
    }

    override fun onDataChanged() {
        BriraLiaUtils.info(this, "onDataChanged (tile)")
        refreshWidgetViews()
    }

    /**
     * Builds a controller over a state flow holding this widget and stores it under the key before
     * inflating. The view is tagged with the key and screen type so that clearContainer and
     * removeStaleWidgets can find its controller. It goes into the container that matches
     * isWithClock, and the first update runs after it is attached.
     */
    fun addWidget(widget: UIComponent.Widget, clockEnabled: Boolean, aodClockEnabled: Boolean) {
        BriraLiaUtils.info(this, "add widget: ${getWidgetKey(widget)}|${widget.tileId}|${widget.widgetId}")
        val key = getWidgetKey(widget)
        val controller = pluginSingleComponentFactory.create(
            AttachedType.SystemUiLockScreen,
            VariantType.Phone,
            MutableStateFlow(Emission(widget))
        ).build()
        controllersByWidgetKey[key] = controller
        val container = pluginContainerProvider.getWidgetContainer(widget.isWithClock)
        val view = controller.inflateView(container)
        this@WidgetPluginController.setWidgetTag(view, key)
        view.setTag(R.id.briralia_component_screen_type, widget.screen)
        container.addView(view)
        controller.update(widget, clockEnabled, aodClockEnabled)

    }
}
