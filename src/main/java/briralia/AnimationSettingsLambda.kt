/*
 * Wraps three suspend actions in one callable object, chosen by mode. Modes 0 and 1 write a float
 * into a shared bounce setting on UnlockAnimationCalculator. Mode 2 forwards each incoming number
 * to the plugin's unlock animation controller as a duration. Each mode casts target to a fixed
 * type, so mode and target must match.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl

class AnimationSettingsLambda private constructor(
    val mode: Int,
    val target: Any,
    val value: Float
) : suspend (Any?) -> Unit {

    // Modes 0 and 1 apply a bounce setting for the given interpolator
    constructor(interpolator: AnimationInterpolator, value: Float, mode: Int) : this(mode, interpolator, value)

    // Mode 2 receives animation durations for the plugin
    constructor(plugin: NewPluginBriraLiaImpl) : this(2, plugin, 0.0f)

    override suspend fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Interpolators other than BOUNCE leave the calculator untouched.
                if ((target as AnimationInterpolator) == AnimationInterpolator.BOUNCE) {
                    UnlockAnimationCalculator.bounceIntensity = value
                }
            }
            1 -> {
                if ((target as AnimationInterpolator) == AnimationInterpolator.BOUNCE) {
                    UnlockAnimationCalculator.bounceDecayRatio = value
                }
            }
            else -> {
                val plugin = target as NewPluginBriraLiaImpl
                // The argument must be a Number. A value such as 350.7 becomes 350 ms once
                // converted to Long.
                val duration = (arg as Number).toFloat()
                try {
                    BriraLiaUtils.logInfoFor(plugin, "Animation duration changed to: $duration ms")
                    plugin.unlockAnimationController.setAnimationDuration(duration.toLong())
                } catch (e: Throwable) {
                    // If logging or setting the duration throws, the controller falls back to 800
                    // ms before the error is logged.
                    plugin.unlockAnimationController.setAnimationDuration(800L)
                    BriraLiaUtils.logErrorFor(plugin, "Failed to set animation duration: ${e.message}")
                }
            }
        }
    }
}
