/*
 * Replaces a custom shortcut's position in two steps. Id 0 copies the item and passes a new
 * instance with id 1 as the builder block. That block assigns newPosition to the copy.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

class CustomShortcutPositionFunction(
    val newPosition: CustomShortcutItem.Position,
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> (p1 as CustomShortcutItem)
                .copyCustomShortcutAs(CustomShortcutPositionFunction(newPosition, 1) as CustomShortcutItem.Builder.() -> Unit)

            else -> with((p1 as CustomShortcutItem.Builder)) {
                position = newPosition
            }
        }
    }
}
