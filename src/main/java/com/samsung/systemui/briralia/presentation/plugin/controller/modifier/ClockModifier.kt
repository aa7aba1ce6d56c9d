/*
 * Nests modifier classes inside ClockModifier. ClockGravityModifier gets the lock-screen-enabled
 * and UI-component use cases through an @Inject constructor, and it extends
 * AbstractModifier<ClockView> with a fixed name string and a true flag. modify takes a nullable
 * ClockView together with the screen and orientation types.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import android.util.Log

import com.samsung.android.clockpack.plugins.clock.ClockView
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.plugin.usecase.GetUIComponentPluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.IsLockScreenEnablePluginUsecase
import javax.inject.Inject

class ClockModifier {

    class ClockGravityModifier @Inject constructor(
        private val isLockScreenEnablePluginUsecase: IsLockScreenEnablePluginUsecase,
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase,
    ) : AbstractModifier<ClockView>("UpdateClockInternalGravity", true) {

        /**
         * The tag is the nested class's simple name, ClockGravityModifier, and it is used for the
         * log lines in modify.
         */
        override val tag: String = ClockGravityModifier::class.java.simpleName
        override fun modify(clockView: ClockView?, screenType: ScreenType, orientationType: OrientationType) {
            Log.d(tag, "modify ")
        }

    }

}
