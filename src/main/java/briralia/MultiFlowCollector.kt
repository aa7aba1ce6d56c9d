/*
 * A FlowCollector that transforms each value according to the kind fixed at construction and emits
 * the result downstream. Kinds 0 and 2 wrap a CustomShortcutItem through the source's converter.
 * Kinds 1 and every other kind ask the resource manager for an apps button drawable. Kind 3 maps a
 * Display to a support flag.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.entity.system.DeviceType

import kotlinx.coroutines.flow.FlowCollector

class MultiFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: ShortcutViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as CustomShortcutItem
                // Kind 0 builds ShortcutItemFunction with 3, kind 2 with 2; otherwise the branches
                // match.
                val converted = source.converterProvider.get().withValue(ShortcutItemFunction(item, 3))
                downstream.emit(converted)
            }
            1 -> {
                val drawable = source.resourceManagerProvider.get().getAppsButtonDrawable(false, value as Boolean)
                downstream.emit(drawable)
            }
            2 -> {
                val item = value as CustomShortcutItem
                val converted = source.converterProvider.get().withValue(ShortcutItemFunction(item, 2))
                downstream.emit(converted)
            }
            3 -> {
                val display = value as Display
                // True on tablets, on the DualDisplayMain type, or in portrait; a non-tablet in
                // landscape on another display type emits false.
                val isSupported = source.deviceType == DeviceType.TABLET ||
                    display.type == Display.Type.DualDisplayMain ||
                    display.orientation == Display.Orientation.Portrait
                downstream.emit(isSupported)
            }
            else -> {
                val drawable = source.resourceManagerProvider.get().getAppsButtonDrawable(true, value as Boolean)
                downstream.emit(drawable)
            }
        }
    }
}
