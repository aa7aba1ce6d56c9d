/*
 * Holds an immutable complication-widgets lock screen item and derives changed copies: each copy
 * call runs the caller's block on a fresh builder tied to this instance, then build merges only
 * the fields the block set onto this item's values.
 */
package com.samsung.android.sdk.aodservice.factory.item

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.ComplicationWidgets
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/**
 * As a data class, equality and hashing cover all eight properties; widgets and widgetListRawData
 * are stored side by side, neither derived from the other.
 */
data class ComplicationWidgetsImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val isEnabled: Boolean,
    override val widgets: List<ComplicationWidgets.Widget>,
    override val widgetListRawData: String,
) : ComplicationWidgets {
    /**
     * The block always receives a BuilderImpl, so the returned item is still a
     * ComplicationWidgets.
     */
    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem =
        BuilderImpl().apply(block).build()

    /**
     * Same path as copyAs, typed so callers get ComplicationWidgets without casting.
     */
    override fun copyComplicationWidgetsAs(block: ComplicationWidgets.Builder.() -> Unit): ComplicationWidgets =
        BuilderImpl().apply(block).build()

    /**
     * Inner, so build can call the enclosing copy and read its values.
     */
    inner class BuilderImpl : ComplicationWidgets.Builder {
        // Null means keep the original; for example, setting only isEnabled = false yields an
        // equal item except isEnabled.
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var isEnabled: Boolean? = null
        override var widgets: List<ComplicationWidgets.Widget>? = null
        override var widgetListRawData: String? = null

        // Unset values fall back to those of the item being copied.
        override fun build(): ComplicationWidgets =
            copy(
                id = this.id ?: this@ComplicationWidgetsImpl.id,
                width = this.width ?: this@ComplicationWidgetsImpl.width,
                height = this.height ?: this@ComplicationWidgetsImpl.height,
                x = this.x ?: this@ComplicationWidgetsImpl.x,
                y = this.y ?: this@ComplicationWidgetsImpl.y,
                isEnabled = this.isEnabled ?: this@ComplicationWidgetsImpl.isEnabled,
                widgets = this.widgets ?: this@ComplicationWidgetsImpl.widgets,
                widgetListRawData = this.widgetListRawData ?: this@ComplicationWidgetsImpl.widgetListRawData,
            )
    }
}
