/*
 * Holds an immutable help-text lock screen item and produces modified copies of it. Each
 * builder-based copy creates a fresh BuilderImpl tied to this instance, runs the caller's block to
 * set only the fields to change, then build() takes every unset field from this instance.
 * copyAsColor bypasses the builder and swaps only the color. Builders share no state, and each
 * call starts with all fields null.
 */
package com.samsung.systemui.briralia.data.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.EditableAlpha
import com.samsung.android.sdk.aodservice.entities.signature.EditableColor
import com.samsung.android.sdk.aodservice.entities.signature.EditablePosition
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem

/**
 * Concrete implementation for [HelpTextItem].
 */
internal data class HelpTextItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val scaleX: Float,
    override val scaleY: Float,
    override val alpha: Float,
    override val isEnabled: Boolean,
    override val color: Color
) : HelpTextItem, EditablePosition, EditableAlpha, EditableColor {

    /**
     * For example, a block that sets only alpha = 0.5f returns an item equal to this one except
     * for its alpha.
     */
    override fun copyHelpTextAs(block: HelpTextItem.Builder.() -> Unit): HelpTextItem {
        return BuilderImpl().also(block).build()
    }

    /**
     * The block is typed against the general LockScreenItem builder, so it can set only what that
     * builder exposes, yet the same BuilderImpl serves it.
     */
    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem {
        return BuilderImpl().also(block).build()
    }

    override fun copyAsColor(color: Color): LockScreenItem {
        return copy(color = color)
    }

    inner class BuilderImpl : HelpTextItem.Builder {

        /**
         * Null here means "keep the current value", so a field can be changed but never cleared.
         */
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var scaleX: Float? = null
        override var scaleY: Float? = null
        override var alpha: Float? = null
        override var isEnabled: Boolean? = null
        override var color: Color? = null

        override fun build(): HelpTextItem {
            // The qualified receiver is required because the builder's own properties shadow the
            // outer ones of the same name; without it the fallback would read the builder's own
            // null.
            return this@HelpTextItemImpl.copy(
                id = id ?: this@HelpTextItemImpl.id,
                width = width ?: this@HelpTextItemImpl.width,
                height = height ?: this@HelpTextItemImpl.height,
                x = x ?: this@HelpTextItemImpl.x,
                y = y ?: this@HelpTextItemImpl.y,
                scaleX = scaleX ?: this@HelpTextItemImpl.scaleX,
                scaleY = scaleY ?: this@HelpTextItemImpl.scaleY,
                alpha = alpha ?: this@HelpTextItemImpl.alpha,
                isEnabled = isEnabled ?: this@HelpTextItemImpl.isEnabled,
                color = color ?: this@HelpTextItemImpl.color
            )
        }
    }
}
