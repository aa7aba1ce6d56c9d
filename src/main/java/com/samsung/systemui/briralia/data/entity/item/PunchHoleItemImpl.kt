/*
 * Holds an immutable punch-hole lock screen item and produces changed copies of it. Each copy
 * path, whether a color swap or a builder block, ends in the data class copy, so any field left
 * unset keeps the current item's value. The enabled state is derived from two flags rather than
 * stored directly.
 */
package com.samsung.systemui.briralia.data.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.EditableColor
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem

data class PunchHoleItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    private val _isEnabled: Boolean,
    override val color: Color,
    override val jsonFileName: String?,
    override val isFaceLockSecured: Boolean = false,
) : PunchHoleItem, EditableColor {
    /**
     * True only when both the stored flag and isFaceLockSecured are true; for example, _isEnabled
     * true with isFaceLockSecured false reads as false.
     */
    override val isEnabled: Boolean
        get() = _isEnabled && isFaceLockSecured

    /**
     * The block may set any builder field; fields it leaves null fall back to this item's values
     * in build.
     */
    override fun copyAs(block: (LockScreenItem.Builder<out LockScreenItem>) -> Unit): LockScreenItem {
        return BuilderImpl().apply(block).build()
    }

    override fun copyAsColor(color: Color): LockScreenItem {
        return copy(color = color)
    }

    override fun copyPunchHoleAs(block: (PunchHoleItem.Builder) -> Unit): PunchHoleItem {
        return BuilderImpl().apply(block).build()
    }

    inner class BuilderImpl : PunchHoleItem.Builder {
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var isEnabled: Boolean? = null
        override var color: Color? = null
        /**
         * Starts from the current file name rather than null, so build keeps it unless the block
         * assigns it; assigning null clears it, unlike the other fields, where null means keep.
         */
        override var jsonFileName: String? = this@PunchHoleItemImpl.jsonFileName
        override var isFaceLockSecured: Boolean? = null

        /**
         * Setting isEnabled writes the stored flag, so the result still reports enabled only if
         * face lock is secured.
         */
        override fun build(): PunchHoleItem =
            copy(
                id = id ?: this@PunchHoleItemImpl.id,
                width = width ?: this@PunchHoleItemImpl.width,
                height = height ?: this@PunchHoleItemImpl.height,
                x = x ?: this@PunchHoleItemImpl.x,
                y = y ?: this@PunchHoleItemImpl.y,
                _isEnabled = isEnabled ?: this@PunchHoleItemImpl._isEnabled,
                color = color ?: this@PunchHoleItemImpl.color,
                jsonFileName = jsonFileName,
                isFaceLockSecured = isFaceLockSecured ?: this@PunchHoleItemImpl.isFaceLockSecured
            )
    }
}
