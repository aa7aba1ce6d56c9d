/*
 * Two modifiers for the clock animation. Neither observes screen type or orientation, so each acts
 * only when accept is called. AnimationStartingModifier switches animation off on an
 * AnimatableViewGroup target and ignores any other ViewGroup. ClockViewParentModifier moves the
 * given clock view into its own animatable container.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import android.view.View
import android.view.ViewGroup
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.presentation.plugin.widget.AnimatableViewGroup
import com.samsung.systemui.briralia.presentation.plugin.widget.DefaultAnimatableViewGroup
import javax.inject.Inject

object ClockAnimationModifier {

    class AnimationStartingModifier @Inject constructor() :
        AbstractModifier<ViewGroup>(key = "animationStarting", observeScreenType = false) {

        override val tag: String
            get() = "AnimationStateModifier"

        override fun modify(
            animatableViewGroup: ViewGroup?, screenType: ScreenType,
            orientationType: OrientationType
        ) {
            val view = animatableViewGroup as? AnimatableViewGroup ?: return
            view.setAnimationActive(false)
        }
    }

    class ClockViewParentModifier @Inject constructor() :
        AbstractModifier<View>(key = "clockViewParent", observeScreenType = false) {

        override val tag: String
            get() = "ClockViewParentModifier"

        /**
         * Created on the first modify, after injection has set context. Each modifier instance has
         * its own container.
         */
        private val mAnimatableViewGroup: AnimatableViewGroup by lazy {
            DefaultAnimatableViewGroup(context)
        }

        override fun modify(
            clockView: View?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            // Emptied first, so the container holds at most the latest clock view, and a null view
            // leaves it empty. addView throws if the view already has a parent; accept logs and
            // reports that.
            mAnimatableViewGroup.apply {
                removeAllViews()
                clockView?.let { addView(it) }
            }
        }
    }
}
