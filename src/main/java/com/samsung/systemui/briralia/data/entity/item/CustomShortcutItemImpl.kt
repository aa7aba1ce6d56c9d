/*
 * Holds one lock screen shortcut item as immutable values and hands out changed copies instead of
 * changing itself. Each copy method either calls the data-class copy directly or runs a caller's
 * block on a fresh BuilderImpl, whose unset fields keep this instance's values when built.
 */
package com.samsung.systemui.briralia.data.entity.item

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.EditablePosition
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

data class CustomShortcutItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val isEnabled: Boolean,
    override val iconSize: Dimension,
    override val position: CustomShortcutItem.Position,
    override val componentNames: List<String>,
    override val zOrder: Long = 0,
) : CustomShortcutItem, EditablePosition {
    /**
     * Declared in the body, not the constructor, so it is left out of equals, hashCode and copy
     * and is the same for every instance.
     */
    override val type: String = "customShortcut"

    /**
     * The block sees the general builder type, but the copy it returns still carries every field
     * of this item that the block did not set.
     */
    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem =
        BuilderImpl().apply(block).build()

    override fun copyCustomShortcutAs(block: CustomShortcutItem.Builder.() -> Unit): CustomShortcutItem =
        BuilderImpl().apply(block).build()

    /**
     * Only zOrder changes; for example, copyZOrderAs(3) on an item with zOrder 0 gives an equal
     * item except zOrder is 3.
     */
    override fun copyZOrderAs(zOrder: Long): LockScreenItem {
        return copy(zOrder = zOrder)
    }

    /**
     * Inner so build can read the outer instance's fields; every property starts null, meaning
     * "keep the current value".
     */
    inner class BuilderImpl : CustomShortcutItem.Builder {
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var isEnabled: Boolean? = null
        override var iconSize: Dimension? = null
        override var position: CustomShortcutItem.Position? = null
        override var componentNames: List<String>? = null
        override var zOrder: Long? = null

        /**
         * Null never clears a field: it falls back through the elvis, so setting only x = newX
         * yields a copy that differs from this item in x alone.
         */
        override fun build(): CustomShortcutItem = copy(
            id = id ?: this@CustomShortcutItemImpl.id,
            width = width ?: this@CustomShortcutItemImpl.width,
            height = height ?: this@CustomShortcutItemImpl.height,
            x = x ?: this@CustomShortcutItemImpl.x,
            y = y ?: this@CustomShortcutItemImpl.y,
            isEnabled = isEnabled ?: this@CustomShortcutItemImpl.isEnabled,
            iconSize = iconSize ?: this@CustomShortcutItemImpl.iconSize,
            position = position ?: this@CustomShortcutItemImpl.position,
            componentNames = componentNames ?: this@CustomShortcutItemImpl.componentNames,
            zOrder = zOrder ?: this@CustomShortcutItemImpl.zOrder
        )
    }
}
