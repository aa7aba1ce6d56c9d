/*
 * Wraps a one-argument function around the names list, with type picking the behaviour. Type 0
 * hands a String and names to TextStreamsKt.a. Types 1 and 2 return true for an Int not found in
 * names. Any other type sets names as a CustomShortcutItem.Builder's component names and returns
 * Unit.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import java.util.ArrayList
import kotlin.io.TextStreamsKt
import kotlin.jvm.functions.Function1

/**
 * Single-argument function over [names]; [type] selects the operation.
 */
class ComponentFilterFunction(
    val names: ArrayList<Any?>,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg1: Any?): Any? {
        when (type) {
            0 -> {
                return TextStreamsKt.a((arg1 as String), names)
            }

            1 -> {
                return !names.contains((arg1 as Int))
            }

            2 -> {
                return !names.contains((arg1 as Int))
            }

            else -> {
                (arg1 as CustomShortcutItem.Builder).setComponentNames(names)
                return Unit
            }
        }
    }
}
