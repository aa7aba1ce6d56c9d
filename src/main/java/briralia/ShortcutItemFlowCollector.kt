/*
 * A flow collector that takes each CustomShortcutItem, passes it to source.converter.withValue
 * inside a ShortcutItemFunction, and emits the result downstream. The two kinds differ only in the
 * argument given to ShortcutItemFunction: 1 for kind 0 and 0 otherwise. Any other value type fails
 * the cast.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import kotlinx.coroutines.flow.FlowCollector

public class ShortcutItemFlowCollector(
    public val downstream: FlowCollector<Any?>,
    public val source: CustomShortcutViewModel,
    public val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val customShortcutItem = value as CustomShortcutItem
            val trimmedItem = source.converter.withValue(ShortcutItemFunction(customShortcutItem, 1))
            downstream.emit(trimmedItem)
        } else {
            val customShortcutItem2 = value as CustomShortcutItem
            val trimmedItem2 = source.converter.withValue(ShortcutItemFunction(customShortcutItem2, 0))
            downstream.emit(trimmedItem2)
        }
    }
}
