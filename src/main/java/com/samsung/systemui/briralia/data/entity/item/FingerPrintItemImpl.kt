/*
 * Holds the position, size, enabled state, color, image size and optional JSON file name of a
 * fingerprint lock-screen item as an immutable value. Both copy methods create a BuilderImpl bound
 * to this instance, run the caller's block on it, and then build a new item through copy(). The
 * original item is never changed.
 */
package com.samsung.systemui.briralia.data.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem

data class FingerPrintItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val isEnabled: Boolean,
    override val imageSize: Int,
    override val color: Color,
    override val jsonFileName: String?,
) : FingerPrintItem {

    /**
     * The result is typed as LockScreenItem, but the built object is still a FingerPrintItemImpl.
     */
    override fun copyAs(block: (LockScreenItem.Builder<out LockScreenItem>.() -> Unit)): LockScreenItem =
        BuilderImpl().apply { block() }.build()

    override fun copyFingerPrintAs(block: (FingerPrintItem.Builder.() -> Unit)): FingerPrintItem =
        BuilderImpl().apply { block() }.build()

    // Values left null fall back to this item's values on build()
    inner class BuilderImpl : FingerPrintItem.Builder {
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var isEnabled: Boolean? = null
        override var color: Color? = null
        override var imageSize: Int? = null
        // Unlike the other fields, this one starts with the item's own value and is not
        // null-coalesced in build(), so setting it to null inside a block clears the file name
        // rather than keeping it.
        override var jsonFileName: String? = this@FingerPrintItemImpl.jsonFileName

        override fun build(): FingerPrintItem {
            // The arguments are positional and follow the constructor order, so imageSize comes
            // before color here even though the builder declares them the other way round.
            return copy(
                id ?: this@FingerPrintItemImpl.id,
                width ?: this@FingerPrintItemImpl.width,
                height ?: this@FingerPrintItemImpl.height,
                x ?: this@FingerPrintItemImpl.x,
                y ?: this@FingerPrintItemImpl.y,
                isEnabled ?: this@FingerPrintItemImpl.isEnabled,
                imageSize ?: this@FingerPrintItemImpl.imageSize,
                color ?: this@FingerPrintItemImpl.color,
                jsonFileName,
            )
        }
    }
}
