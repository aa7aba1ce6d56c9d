/*
 * Describes one lock-screen widget as an immutable value that is edited only by making new
 * instances. Each copy method creates a BuilderImpl tied to this item and runs the caller's block
 * on it to set just the fields to change. build then merges those values with the current ones
 * through the data-class copy, and copyZOrderAs skips the builder to copy only the z-order.
 */
package com.samsung.systemui.briralia.data.entity.item

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.EditableAlpha
import com.samsung.android.sdk.aodservice.entities.signature.EditablePosition
import com.samsung.android.sdk.aodservice.entities.signature.EditableSize
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.Removable
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

data class WidgetItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val alpha: Float,
    override val isEnabled: Boolean,
    override val tileId: Int,
    override val widgetId: Int,
    override val zOrder: Long,
    override val isSettingActivityAvailable: Boolean,
    override val minResizeWidth: DirectionDimension,
    override val minResizeHeight: DirectionDimension,
    override val cornerRadius: Int? = null
) : WidgetItem, EditableAlpha, EditableSize, EditablePosition, Removable {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy, and is "widget" on every instance.
     */
    override val type: String = "widget"

    /**
     * The block sees the builder only through the general lock-screen builder type, so it can set
     * only the fields declared there.
     */
    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem =
        BuilderImpl().also(block).build()

    /**
     * For example, copyWidgetAs { alpha = 0.5f } returns an item equal to this one except that
     * alpha is 0.5.
     */
    override fun copyWidgetAs(block: WidgetItem.Builder.() -> Unit): WidgetItem = BuilderImpl().also(block).build()
    override fun copyZOrderAs(zOrder: Long): LockScreenItem {
        return copy(zOrder = zOrder)
    }
    /**
     * Inner so that build can read this item's fields and call its copy. Every field starts as
     * null, which means keep the current value.
     */
    inner class BuilderImpl : WidgetItem.Builder {
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var alpha: Float? = null
        override var zOrder: Long? = null
        override var isEnabled: Boolean? = null
        override var tileId: Int? = null
        override var widgetId: Int? = null
        override var isSettingActivityAvailable: Boolean? = null
        override var minResizeWidth: DirectionDimension? = null
        override var minResizeHeight: DirectionDimension? = null
        override var cornerRadius: Int? = null

        /**
         * Each field takes the builder's value when it is set and this item's value otherwise. So
         * assigning null to cornerRadius keeps the existing radius rather than clearing it.
         */
        override fun build(): WidgetItem = copy(
            id = id ?: this@WidgetItemImpl.id,
            width = width ?: this@WidgetItemImpl.width,
            height = height ?: this@WidgetItemImpl.height,
            x = x ?: this@WidgetItemImpl.x,
            y = y ?: this@WidgetItemImpl.y,
            alpha = alpha ?: this@WidgetItemImpl.alpha,
            isEnabled = isEnabled ?: this@WidgetItemImpl.isEnabled,
            tileId = tileId ?: this@WidgetItemImpl.tileId,
            widgetId = widgetId ?: this@WidgetItemImpl.widgetId,
            zOrder = zOrder ?: this@WidgetItemImpl.zOrder,
            isSettingActivityAvailable = isSettingActivityAvailable
                ?: this@WidgetItemImpl.isSettingActivityAvailable,
            minResizeWidth = minResizeWidth ?: this@WidgetItemImpl.minResizeWidth,
            minResizeHeight = minResizeHeight ?: this@WidgetItemImpl.minResizeHeight,
            cornerRadius = cornerRadius ?: this@WidgetItemImpl.cornerRadius
        )
    }
}
