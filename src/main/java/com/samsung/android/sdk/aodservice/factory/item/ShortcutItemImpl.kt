/*
 * Holds a shortcut item's layout, enabled flag, position and left and right component settings as
 * an immutable data class, and derives modified copies of it. Both copy methods run the caller's
 * block on a fresh inner builder whose properties all start null. They then build a copy in which
 * each property left null keeps the value of the item the builder belongs to.
 */
package com.samsung.android.sdk.aodservice.factory.item

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.ShortcutItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

data class ShortcutItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val isEnabled: Boolean,
    override val position: ShortcutItem.Position,
    override val componentName: String,
    override val leftComponentName: String,
    override val leftEnabled: Boolean,
    override val rightComponentName: String,
    override val rightEnabled: Boolean
) : ShortcutItem {

    /**
     * This uses the same BuilderImpl as copyShortcutAs, so the result is a ShortcutItemImpl even
     * though the block sees only the LockScreenItem builder type. An empty block yields a new
     * instance equal to this one.
     */
    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem =
        BuilderImpl().apply(block).build()

    override fun copyShortcutAs(block: ShortcutItem.Builder.() -> Unit): ShortcutItem =
        BuilderImpl().apply(block).build()

    /**
     * It is an inner class so that build can read the owning item's values through
     * this@ShortcutItemImpl.
     */
    inner class BuilderImpl : ShortcutItem.Builder {

        // Null means the block did not set the property, so nothing can be cleared to null this
        // way; setting only x, for example, keeps the other eleven values.
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var isEnabled: Boolean? = null
        override var position: ShortcutItem.Position? = null
        override var componentName: String? = null
        override var leftComponentName: String? = null
        override var leftEnabled: Boolean? = null
        override var rightComponentName: String? = null
        override var rightEnabled: Boolean? = null

        // Values left unset fall back to the item being copied.
        override fun build(): ShortcutItem = copy(
            id = id ?: this@ShortcutItemImpl.id,
            width = width ?: this@ShortcutItemImpl.width,
            height = height ?: this@ShortcutItemImpl.height,
            x = x ?: this@ShortcutItemImpl.x,
            y = y ?: this@ShortcutItemImpl.y,
            isEnabled = isEnabled ?: this@ShortcutItemImpl.isEnabled,
            position = position ?: this@ShortcutItemImpl.position,
            componentName = componentName ?: this@ShortcutItemImpl.componentName,
            leftComponentName = leftComponentName ?: this@ShortcutItemImpl.leftComponentName,
            leftEnabled = leftEnabled ?: this@ShortcutItemImpl.leftEnabled,
            rightComponentName = rightComponentName ?: this@ShortcutItemImpl.rightComponentName,
            rightEnabled = rightEnabled ?: this@ShortcutItemImpl.rightEnabled
        )
    }
}
