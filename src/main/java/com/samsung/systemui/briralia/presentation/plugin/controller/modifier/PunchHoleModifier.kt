/*
 * Adds, shows and stops a looping Lottie punch-hole animation on lockscreen view groups.
 * VIPlayModifier looks up the PunchHole component for the screen and orientation and gets its
 * color. It then sets up two animation views shared through the companion object: one for ordinary
 * groups and one for groups whose tag contains "bouncer". Each setup applies alpha and a color
 * filter, loads a composition from assets asynchronously, and shows and plays the view only when
 * the display state allows. VIStopModifier hides and pauses the same shared views and does nothing
 * to a view that has not been created yet.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.SimpleColorFilter as ColorFilterValue
import com.airbnb.lottie.LottieCompositionFactory as CompositionFactory
import com.airbnb.lottie.LottieProperty as PropertyKeys
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.plugin.usecase.GetColorPluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.GetUIComponentPluginUsecase
import javax.inject.Inject
import briralia.BriraLiaUtils
import com.airbnb.lottie.model.KeyPath
import util.DeviceInfo
import util.DisplayStateUtils
import com.airbnb.lottie.value.LottieValueCallback as ValueCallback

/**
 * util modify viewgroup
 */
sealed class PunchHoleModifier {
    companion object {
        /**
         * Created on first use by VIPlayModifier and shared by every modifier instance; used for
         * every group whose tag lacks "bouncer".
         */
        var mainView: LottieAnimationView? = null
        /**
         * Used only for groups whose tag contains "bouncer"; replaced by a fresh view when it is
         * still attached to another group.
         */
        var bouncerView: LottieAnimationView? = null
        /**
         * The new view has no composition until setAnimationView loads one, and wrap-content lets
         * it size to that composition.
         */
        private fun createView(context: Context): LottieAnimationView {
            return LottieAnimationView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    class VIPlayModifier @Inject constructor(
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase,
        private val getColorPluginUsecase: GetColorPluginUsecase
    ) : AbstractModifier<ViewGroup>(
        key = "punchHoleVIPlay",
        includeAlternative = false
    ) {
        override val tag: String = "PunchHoleVIPlayModifier"

        override fun modify(
            view: ViewGroup?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            // The lockscreen state is always used, whatever the screen type; only the orientation
            // changes the display type.
            val displayType = DisplayType.get(DisplayType.State.Lockscreen, orientationType)

            // The nullable cast lets a missing component reach the check below, but a non-null
            // component of another type would throw.
            val component = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.PunchHole,
                displayType
            ) as UIComponent.PunchHole?

            if (component == null) {
                BriraLiaUtils.w(this, "No component $screenType, $orientationType")
                return
            }

            val color = getColorPluginUsecase.getColor(component)
            if (null == mainView) {
                mainView = createView(context)
            }

            if (null == bouncerView) {
                bouncerView = createView(context)
            }

            // Both shared views are set up on every call, even though only one of them is attached
            // to this group, and each starts its own asset load.
            setAnimationView(mainView!!, component.alpha, color, component.jsonFileName, view)
            setAnimationView(bouncerView!!, component.alpha, color, component.jsonFileName, view)

            // Views are reused through the companion object, and an Android view can have only one
            // parent. A bouncer view that is still attached to another group is replaced by a new
            // one rather than moved, because addView would throw; the new one is set up as well.
            if (view?.tag.toString().contains("bouncer")) {
                // The index is null when the group is null, and 0 or more when the bouncer view is
                // already a child; in both cases nothing is added.
                var index = view?.indexOfChild(bouncerView)
                if (index != null && index < 0) {
                    if (bouncerView?.parent != null) {
                        bouncerView = createView(context)
                        setAnimationView(bouncerView!!, component.alpha, color, component.jsonFileName, view)
                    }
                    view?.addView(bouncerView)
                }
            } else {
                // A main view that is already attached elsewhere stays where it is, and this group
                // gets no view.
                if (mainView?.parent == null) {
                    view?.addView(mainView)
                }
            }
        }

        // The view tag is a comma-separated list that may hold an entry like "whitebg:true"
        private fun getParseWhiteBg(view: ViewGroup?): Boolean {
            // The last "whitebg" entry wins. An entry without a colon is logged and ignored, and a
            // null tag becomes the text "null", which gives false. toBoolean is true only for
            // "true" in any letter case, so "whitebg:yes" gives false.
            var isWhiteBg = false
            for (item in TextUtils.split(view?.tag.toString(), ",")) {
                if (item.contains("whitebg")) {
                    val args = TextUtils.split(item, ":")

                    if (args.size < 2) {
                        android.util.Log.d("PunchHoleVIModifier", "getParseWhiteBg - parsing wrong whitebg")
                    } else {
                        isWhiteBg = args[1].toBoolean()
                    }
                }
            }
            return isWhiteBg
        }

        private fun isAodShowState(): Boolean {
            // The setting defaults to 0 when it is absent, so a missing value counts as not shown.
            return 1 == Settings.System.getInt(
                context.contentResolver,
                "aod_show_state", 0
            )
        }

        private fun setAnimationView(
            animationView: LottieAnimationView?,
            alpha: Float,
            color: Int,
            jsonFileName: String?,
            group: ViewGroup?
        ) {
            animationView?.alpha = alpha
            val filter = ColorFilterValue(color)

            // The "**" key path matches every layer, so the whole animation is tinted one color;
            // each call adds a callback to the view again.
            animationView?.addValueCallback(
                KeyPath("**"),
                PropertyKeys.COLOR_FILTER,
                ValueCallback(filter)
            )

            // The component's own file name is loaded when it names one. Otherwise the name is
            // built from the model id and the parent's tag. For model id "X" with "whitebg:true"
            // the name is "punch_hole_ic_X_whitebg.json". A view that is not attached yet reads the
            // tag of the group being modified.
            val fileName = jsonFileName?.takeIf { it.isNotEmpty() } ?: ("punch_hole_ic_" + DeviceInfo.modelId() +
                    (if (getParseWhiteBg((animationView?.parent as? ViewGroup) ?: group)) "_whitebg" else "") +
                            ".json")

            // The load finishes later, so the listener sets the composition and checks visibility
            // again once it is ready.
            val task = CompositionFactory.fromAsset(context, fileName)
            task.addListener {
                animationView?.apply {
                    setComposition(it!!)
                    repeatCount = LottieDrawable.INFINITE
                    updateVisibility(this)
                }
            }
            task.addFailureListener {
                android.util.Log.e("PunchHoleVIModifier", "Unable to parse json composition : $fileName")
            }
            // Sets visibility right away from the current state, before the composition has
            // finished loading.
            updateVisibility(animationView)
        }

        private fun updateVisibility(animationView: LottieAnimationView?) {
            val play = DisplayStateUtils.shouldPlay(context)
            animationView?.apply {
                // The view is visible only when the screen state says it is visible and AOD is not
                // shown. For example, visible on screen with aod_show_state 1 gives INVISIBLE.
                visibility = if (DisplayStateUtils.isVisibleOnScreen(context) and !isAodShowState()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                // A hidden view is never started here, but one that is already running is not
                // paused either; only VIStopModifier pauses.
                if (play && visibility == View.VISIBLE) {
                    this.playAnimation()
                }
            }
        }
    }

    class VIStopModifier @Inject constructor() : AbstractModifier<ViewGroup>(
        key = "punchHoleVIStop",
        includeAlternative = false
    ) {
        override val tag: String = "PunchHoleVIStopModifier"

        override fun modify(
            view: ViewGroup?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            // The same tag test as the play modifier picks the view to stop. The view stays
            // attached, so a later play call can make it visible again.
            if (view?.tag.toString().contains("bouncer")) {
                bouncerView?.visibility = View.INVISIBLE
                bouncerView?.pauseAnimation()
            } else {
                mainView?.visibility = View.INVISIBLE
                mainView?.pauseAnimation()
            }
        }
    }
}
