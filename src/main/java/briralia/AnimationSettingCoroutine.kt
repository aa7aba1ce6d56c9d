/*
 * Each instance is one collector action. The kind given at construction picks which controller
 * setter receives the collected value, and every outcome is logged.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.Quadruple
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlin.coroutines.Continuation

/**
 * The unlock animation collectors' actions, chosen by kind: 0 hands a new cubic bezier, 1 a new
 * animation type and 2 a new slide direction to the plug-in's unlock animation controller.
 */
class AnimationSettingCoroutine(
    val plugin: NewPluginBriraLiaImpl,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Any failure, including a value of the wrong type, is caught and logged instead of
        // leaving invoke.
        try {
            when (kind) {
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    val bezier = value as Quadruple<Float, Float, Float, Float>
                    BriraLiaUtils.logInfoFor(plugin, "Animation cubic bezier changed to: $bezier")
                    plugin.unlockAnimationController.setCubicBezierInterpolator(bezier.first, bezier.second, bezier.third, bezier.fourth)
                }
                1 -> {
                    BriraLiaUtils.logInfoFor(plugin, "Animation type changed to: $value")
                    plugin.unlockAnimationController.setAnimationType(value as UnlockAnimationType)
                }
                else -> {
                    BriraLiaUtils.logInfoFor(plugin, "Animation slide direction changed to: $value")
                    plugin.unlockAnimationController.setSlideDirection(value as String)
                }
            }
        } catch (e: Throwable) {
            BriraLiaUtils.logErrorFor(plugin, "Failed to apply animation setting $kind: ${e.message}")
        }
    }
}
