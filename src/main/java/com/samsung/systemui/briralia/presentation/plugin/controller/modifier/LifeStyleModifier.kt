/*
 * Styles a lock-screen view from the HelpText component for the current screen and orientation,
 * using two modifiers grouped in an abstract holder class. Each modifier first filters the view by
 * type. It then stops if the lock-screen state read for the screen type is false. Next it looks up
 * the HelpText component for the Lockscreen display in the given orientation, and stops if there
 * is none. ColorModifier applies the component's color style and alpha to a TextView, or a tint to
 * an ImageView. ScaleModifier sets a TextView's pixel text size from a dimension, the component's
 * scale and the clamped system font scale.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.plugin.usecase.GetColorStylePluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.GetUIComponentPluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.IsLockScreenEnablePluginUsecase

import javax.inject.Inject

import briralia.BriraLiaUtils

/**
 * Has no state or members of its own and only groups the two modifier classes.
 */
abstract class LifeStyleModifier {

    class ColorModifier @Inject constructor(
        private val isBriraLiaEnabledPluginUsecase: IsLockScreenEnablePluginUsecase,
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase,
        private val getColorStylePluginUsecase: GetColorStylePluginUsecase
    ) : AbstractModifier<View>(
        key = "UpdatelifestyleColor"
    ) {
        override val tag = "LifeStyleColorModifier"

        override fun modify(
            lifeStyleView: View?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            val isTextView = lifeStyleView is TextView
            if (!isTextView && lifeStyleView !is ImageView) {
                return
            }
            // The enabled state is read once, as the current value of what the use case returns
            // for this screen type. A false value leaves the view untouched.
            val status = isBriraLiaEnabledPluginUsecase.observeLockScreenEnabled(screenType)
            if (status.value!!.not()) {
                return
            }

            // A missing HelpText ends the update here without a log entry, unlike ScaleModifier.
            val helpText = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.HelpText,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType)
            ) as UIComponent.HelpText? ?: return

            val colorStyle = getColorStylePluginUsecase.getColorStyle(helpText)

            // The smart cast from isTextView does not carry over, so the view is cast here.
            if (isTextView) {
                setTextViewStyle(
                    lifeStyleView as TextView,
                    alpha = helpText.alpha,
                    colorStyle = colorStyle
                )
            } else if (lifeStyleView is ImageView) {
                // Inside apply, the view is the receiver, so both the tint and the alpha go onto
                // the view. The tint is a single color used for every state.
                lifeStyleView.apply {
                    imageTintList = ColorStateList.valueOf(colorStyle.color)
                    alpha = helpText.alpha
                }
            }
        }
    }

    class ScaleModifier @Inject constructor(
        private val isBriraLiaEnabledPluginUsecase: IsLockScreenEnablePluginUsecase,
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase
    ) : AbstractModifier<View>(
        key = "UpdatelifestyleScale"
    ) {

        override val tag: String = "LifeStyleModifier"

        override fun modify(
            lifeStyleView: View?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            // Only TextView targets get a text size; every other view type returns here.
            if (lifeStyleView !is TextView) {
                return
            }

            if (isBriraLiaEnabledPluginUsecase.observeLockScreenEnabled(screenType).value!!.not()) {
                return
            }

            val helpText = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.HelpText,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType)
            ) as UIComponent.HelpText?

            if (helpText == null) {
                // The warning carries the screen and orientation, so the missing component can be
                // traced.
                BriraLiaUtils.w(this, "No component $screenType, $orientationType")
                return
            }

            if (lifeStyleView is ImageView) {
                // skip setting textSize for imageView.
                return
            }

            // The size is in pixels: decorate_text_size times the component scale times the font
            // scale. With a 30px dimension and a scale of 1.0, a font scale of 1.3 gives 36px and
            // a font scale of 0.85 gives 30px.
            if (lifeStyleView is TextView) {
                // Font scale is clamped to the range 1.0..1.2
                lifeStyleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.decorate_text_size) *
                            helpText.scale *
                            lifeStyleView.resources.configuration.fontScale
                                .coerceAtMost(1.2f)
                                .coerceAtLeast(1f)
                )
            }
        }
    }
}
