/*
 * Turns one flow collector into many single-purpose adapters: the fixed stage number picks which
 * projection or filter applies to each incoming value before it reaches the downstream collector.
 * Most stages cast the value and forward one property, while a few drop values instead.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.systemui.briralia.domain.entity.Brightness
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import com.samsung.systemui.briralia.domain.entity.item.cornerRadiusOrDefault

import kotlinx.coroutines.flow.FlowCollector

// Maps or filters each value according to [stage] and forwards the result to [collector].
class MappingCollector(
    val collector: FlowCollector<Any>,
    val stage: Int,
) : FlowCollector<Any> {
    /**
     * Stages 10 to 15, and any stage above 21, reach the last branch, which forwards true only
     * when the number exceeds 1, so 2 gives true and 1 gives false.
     */
    override suspend fun emit(value: Any) {
        when (stage) {
            0 -> collector.emit((value as UnlockAnimationCacheData).duration)
            1 -> collector.emit((value as UnlockAnimationCacheData).slideDirection)
            2 -> collector.emit((value as UnlockAnimationCacheData).cubicBezier)
            3 -> collector.emit((value as UnlockAnimationCacheData).paintStages)
            4 -> collector.emit((value as LockScreenItem).isEnabled)
            // Non-widget values are silently dropped rather than cast.
            5 -> if (value is WidgetItem) collector.emit(value)
            6 -> collector.emit((value as WidgetItem).isSettingActivityAvailable)
            // False values are dropped, so downstream only ever sees true.
            7 -> if (value as Boolean) collector.emit(value)
            8 -> (value as WidgetItem).let { collector.emit(it.cornerRadiusOrDefault to it.widgetId) }
            // Items that are not widgets get a radius of 20.
            9 -> (value as LockScreenItem).let { collector.emit((it as? WidgetItem)?.cornerRadiusOrDefault ?: 20) }
            16 -> collector.emit((value as WidgetItem).zOrder)
            17 -> collector.emit((value as WidgetItem).tileId)
            18 -> collector.emit((value as WidgetItem).widgetId)
            19 -> collector.emit((value as WidgetItem).isSettingActivityAvailable)
            // Light, or becoming light, yields 0f; any other brightness yields 0.6f.
            20 -> (value as Brightness).let { brightness ->
                collector.emit(if (brightness.isLight || brightness.isGoingToLight) 0f else 0.6f)
            }
            21 -> collector.emit((value as StateIds).ids)
            else -> collector.emit((value as Number).toInt() > 1)
        }
    }
}
