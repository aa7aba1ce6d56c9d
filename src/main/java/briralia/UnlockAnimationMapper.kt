/*
 * Turns each UnlockAnimationData from upstream into one field, chosen by selector, and emits it to
 * collector. Selectors 0 to 4 pick the sub-screen flag, enabled flag, bezier curve, duration and
 * slide direction, and any other selector picks the type. Each branch reads its field inside a try
 * block. If the read throws, the branch logs with the plugin's tag and emits a fallback. The
 * bezier, duration and direction branches also replace invalid values.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationDefaults
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * The selector is fixed per instance, so each instance emits only one kind of value. Because that
 * kind varies by branch, the downstream collector is typed Any?.
 */
class UnlockAnimationMapper(
    val collector: FlowCollector<Any?>,
    val plugin: NewPluginBriraLiaImpl,
    val selector: Int,
) : FlowCollector<UnlockAnimationData> {

    override suspend fun emit(value: UnlockAnimationData) {
        when (selector) {
            0 -> {
                val subScreenEnabled = try {
                    value.subScreenEnabled
                } catch (e: Throwable) {
                    logError(plugin.tag, "Error mapping sub-screen enabled state: ${e.message}")
                    // A failed read counts as enabled for the sub-screen, unlike the main enabled
                    // flag below, which falls back to false.
                    true
                }
                collector.emit(subScreenEnabled)
            }
            1 -> {
                val enabled = try {
                    value.enabled
                } catch (e: Throwable) {
                    logError(plugin.tag, "Error mapping animation enabled state: ${e.message}")
                    false
                }
                collector.emit(enabled)
            }
            2 -> {
                val cubicBezier = try {
                    val bezier = value.cubicBezier
                    // Any non-finite control point falls back to the default curve
                    if (listOf(bezier.first, bezier.second, bezier.third, bezier.fourth).all { it.isFinite() }) {
                        bezier
                    } else {
                        UnlockAnimationDefaults.DEFAULT_CUBIC_BEZIER
                    }
                } catch (e: Throwable) {
                    logError(plugin.tag, "Error mapping bezier data: ${e.message}")
                    UnlockAnimationDefaults.DEFAULT_CUBIC_BEZIER
                }
                collector.emit(cubicBezier)
            }
            3 -> {
                // This value stays if the read throws or returns NaN, infinity, zero or a negative
                // number. A read of 350.5 is kept, while -1 becomes 800.
                var duration = 800f
                try {
                    val mapped = value.duration
                    if (mapped.isFinite() && mapped > 0f) {
                        duration = mapped
                    }
                } catch (e: Throwable) {
                    logError(plugin.tag, "Error mapping animation duration: ${e.message}")
                }
                collector.emit(duration)
            }
            4 -> {
                var direction = "DOWN"
                try {
                    val slideDirection = value.slideDirection
                    // Empty or whitespace-only text keeps DOWN. Any other string is emitted as
                    // read, without checking it against a set of directions.
                    if (!slideDirection.isBlank()) {
                        direction = slideDirection
                    }
                } catch (e: Throwable) {
                    logError(plugin.tag, "Error mapping slide direction: ${e.message}")
                }
                collector.emit(direction)
            }
            else -> {
                val type = try {
                    value.type
                } catch (e: Throwable) {
                    logError(plugin.tag, "Error mapping animation type: ${e.message}")
                    UnlockAnimationDefaults.DEFAULT_TYPE
                }
                collector.emit(type)
            }
        }
    }
}
