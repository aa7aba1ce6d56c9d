/*
 * Holds a status bar item's id, size, position, scale, alpha and enabled flag, and makes altered
 * copies of it. Both copy methods run the caller's block on a fresh inner builder whose fields all
 * start null. Build then fills each field still null from the item that made the builder.
 */
package com.samsung.systemui.briralia.data.entity.item

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.NonEditable
import com.samsung.systemui.briralia.domain.entity.item.StatusBarItem

/**
 * As a data class, equality compares all nine properties, so a copy whose block sets nothing
 * equals its source.
 */
internal data class StatusBarItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val scaleX: Float,
    override val scaleY: Float,
    override val alpha: Float,
    override val isEnabled: Boolean
) : StatusBarItem, NonEditable {
    /**
     * The block sees only the general builder members, yet the result is still a
     * StatusBarItemImpl.
     */
    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem {
        return BuilderImpl().apply(block).build()
    }

    override fun copyStatusBarAs(block: StatusBarItem.Builder.() -> Unit): StatusBarItem {
        return BuilderImpl().apply(block).build()
    }

    /**
     * Being inner, each builder reads the defaults of the instance that created it.
     */
    inner class BuilderImpl : StatusBarItem.Builder {
        /**
         * Null means keep the source's value, so the builder cannot clear a field.
         */
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var scaleX: Float? = null
        override var scaleY: Float? = null
        /**
         * Setting only alpha = 0.5f yields a copy with alpha 0.5 and every other value unchanged.
         */
        override var alpha: Float? = null
        override var isEnabled: Boolean? = null

        // Values left unset fall back to those of the item being copied.
        override fun build(): StatusBarItem = StatusBarItemImpl(
            id = this.id ?: this@StatusBarItemImpl.id,
            width = this.width ?: this@StatusBarItemImpl.width,
            height = this.height ?: this@StatusBarItemImpl.height,
            x = this.x ?: this@StatusBarItemImpl.x,
            y = this.y ?: this@StatusBarItemImpl.y,
            scaleX = this.scaleX ?: this@StatusBarItemImpl.scaleX,
            scaleY = this.scaleY ?: this@StatusBarItemImpl.scaleY,
            alpha = this.alpha ?: this@StatusBarItemImpl.alpha,
            isEnabled = this.isEnabled ?: this@StatusBarItemImpl.isEnabled
        )
    }
}
