/*
 * A builder step that replaces a custom shortcut builder's component names with the list given at
 * construction. copyCustomShortcutAs uses it to build the updated item.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

class SetComponentNamesAction(private val componentNames: List<String>) : Function1<CustomShortcutItem.Builder, Unit> {
    override fun invoke(builder: CustomShortcutItem.Builder) {
        setComponentNames(builder)
    }

    private infix fun setComponentNames(builder: CustomShortcutItem.Builder) {
        builder.componentNames = componentNames
    }
}
