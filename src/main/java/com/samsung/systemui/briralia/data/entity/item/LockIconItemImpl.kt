/*
 * Holds one lock-icon entry of the lock screen layout as an immutable value: its id, size,
 * position, color, two icon URIs and enabled and secure flags. Changes produce new instances.
 * copyAs and copyLockIconAs hand a fresh BuilderImpl to the caller's block, and build() returns a
 * data-class copy, while copyAsColor copies with only the color replaced.
 */
package com.samsung.systemui.briralia.data.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.EditableColor
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem

/**
 * isSecure defaults to false, so an item created without it reports isEnabled as false whatever
 * _isEnabled holds.
 */
internal data class LockIconItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    private val _isEnabled: Boolean,
    override val color: Color,
    override val lockIconUri: String?,
    override val unlockIconUri: String?,
    override val isSecure: Boolean = false,
) : LockIconItem, EditableColor {

    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem =
        BuilderImpl().apply(block).build()

    /**
     * Every other field, including the raw _isEnabled flag, is carried over unchanged.
     */
    override fun copyAsColor(color: Color): LockScreenItem = copy(color = color)

    override fun copyLockIconAs(block: LockIconItem.Builder.() -> Unit): LockIconItem =
        BuilderImpl().apply(block).build()

    // The icon is only shown when it is enabled and the lock screen is secure.
    override val isEnabled: Boolean
        get() = _isEnabled && isSecure

    /**
     * Inner, so build() can read the enclosing item's values and call its copy; each builder is
     * tied to the item it was created from.
     */
    inner class BuilderImpl : LockIconItem.Builder {
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        /**
         * Sets the stored _isEnabled flag, not the derived isEnabled: isEnabled = true with
         * isSecure false still yields an item whose isEnabled is false.
         */
        override var isEnabled: Boolean? = null
        override var color: Color? = null
        /**
         * Unlike the other fields, the URIs start from the current values and are passed through
         * as-is, so assigning null clears the URI rather than keeping the old one.
         */
        override var lockIconUri: String? = this@LockIconItemImpl.lockIconUri
        override var unlockIconUri: String? = this@LockIconItemImpl.unlockIconUri
        override var isSecure: Boolean? = null

        // Values left unset fall back to those of the item being copied.
        override fun build(): LockIconItem {
            return copy(
                id = id ?: this@LockIconItemImpl.id,
                width = width ?: this@LockIconItemImpl.width,
                height = height ?: this@LockIconItemImpl.height,
                x = x ?: this@LockIconItemImpl.x,
                y = y ?: this@LockIconItemImpl.y,
                _isEnabled = isEnabled ?: this@LockIconItemImpl._isEnabled,
                color = this.color ?: this@LockIconItemImpl.color,
                lockIconUri = lockIconUri,
                unlockIconUri = unlockIconUri,
                isSecure = isSecure ?: this@LockIconItemImpl.isSecure,
            )
        }
    }
}
