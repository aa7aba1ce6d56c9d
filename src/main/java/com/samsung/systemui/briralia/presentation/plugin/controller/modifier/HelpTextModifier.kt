/*
 * Two modifiers that style the lock screen help text from the UIComponent.HelpText found for the
 * current screen type and orientation. Both re-run when screen type or orientation changes. Both
 * skip targets that are not TextViews and screens whose lock screen is disabled. ColorModifier
 * applies the component's alpha, color and shadow. ScaleModifier sets the text size from a
 * dimension resource, the component's scale and the system font scale.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.plugin.usecase.GetColorStylePluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.GetUIComponentPluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.IsLockScreenEnablePluginUsecase
import briralia.BriraLiaUtils
import javax.inject.Inject

object HelpTextModifier {

    class ColorModifier @Inject constructor(
        private val isLockScreenEnablePluginUsecase: IsLockScreenEnablePluginUsecase,
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase,
        private val getColorStylePluginUsecase: GetColorStylePluginUsecase
    ) :
        AbstractModifier<View>(key = "UpdatehelptextColor", observeOrientation = true) {

        override val tag: String
            get() = "HelpTextColorModifier"

        override fun modify(
            view: View?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            BriraLiaUtils.debug(this, "modify")
            if (view !is TextView) return
            // Only the current value is read at call time. Nothing here re-runs the modifier when
            // only the lock screen setting changes.
            if (!isLockScreenEnablePluginUsecase.observeLockScreenEnabled(screenType).value)
                return

            // The cast throws if the lookup returns another component type, and accept catches and
            // reports that. A null result means no help text is defined for this screen and
            // orientation.
            val targetComponent = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.HelpText,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType)
            ) as UIComponent.HelpText?

            if (targetComponent == null) {
                BriraLiaUtils.warn(
                    this,
                    "No component $screenType, $orientationType"
                )
                return
            }

            // The alpha comes from the component itself, while the color and shadow come from the
            // color style resolved for it.
            val colorStyle = getColorStylePluginUsecase.getColorStyle(targetComponent)
            setTextViewStyle(view, targetComponent.alpha, colorStyle)
        }
    }

    /**
     * Uses the same guards and lookup as ColorModifier but changes only the text size.
     */
    class ScaleModifier @Inject constructor(
        private val isLockScreenEnablePluginUsecase: IsLockScreenEnablePluginUsecase,
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase,
    ) :
        AbstractModifier<View>(key = "UpdatehelptextScale", observeOrientation = true) {

        override val tag: String
            get() = "HelpTextScaleModifier"

        override fun modify(
            helpTextView: View?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            if (helpTextView !is TextView) return
            if (!isLockScreenEnablePluginUsecase.observeLockScreenEnabled(screenType).value)
                return

            val targetComponent = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.HelpText,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType)
            ) as UIComponent.HelpText?

            if (targetComponent == null) {
                BriraLiaUtils.warn(
                    this,
                    "No component $screenType, $orientationType"
                )
                return
            }

            // The size in pixels is base × component scale × font scale, with the font scale
            // clamped to 1..1.2. With a 40 px base and scale 1.5, font scale 1.3 gives 40 × 1.5 ×
            // 1.2 = 72 px, and 0.85 gives 60 px, so smaller system fonts never shrink the text.
            val baseFontSize = context.resources.getDimension(2131165466)
            helpTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                baseFontSize * targetComponent.scale *
                    helpTextView.resources.configuration.fontScale.coerceAtMost(1.2f).coerceAtLeast(1f)
            )
        }
    }
}
