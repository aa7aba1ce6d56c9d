/*
 * Holds one immutable sticker item for the lock screen and makes edited copies of it. Each copy
 * method either calls the data class copy directly or creates a BuilderImpl tied to this instance.
 * The caller's block sets some of the builder's nullable fields, then build makes a new item in
 * which every field left null keeps this instance's value.
 */
package com.samsung.systemui.briralia.data.entity.item

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.EditableAlpha
import com.samsung.android.sdk.aodservice.entities.signature.EditablePosition
import com.samsung.android.sdk.aodservice.entities.signature.EditableRotation
import com.samsung.android.sdk.aodservice.entities.signature.EditableScale
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.Removable
import com.samsung.systemui.briralia.domain.entity.item.StickerItem

internal data class StickerItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val scaleX: Float,
    override val scaleY: Float,
    override val rotation: Float,
    override val alpha: Float,
    override val isEnabled: Boolean,
    override val uri: String,
    override val zOrder: Long,
    override var label: String,
) : StickerItem,
    EditableAlpha,
    EditableScale,
    EditablePosition,
    EditableRotation,
    Removable {

    /**
     * It is an inner class so that build can read the enclosing item's values as fallbacks.
     */
    inner class BuilderImpl : StickerItem.Builder {
        /**
         * Every field starts null, which means unchanged, so setting one overrides only that
         * field.
         */
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var scaleX: Float? = null
        override var scaleY: Float? = null
        override var rotation: Float? = null
        override var alpha: Float? = null
        override var isEnabled: Boolean? = null
        override var uri: String? = null
        override var zOrder: Long? = null
        override var label: String? = null

        /**
         * For example, if only alpha is set to 0.5f, the new item keeps the same id, position, uri
         * and zOrder and gets alpha 0.5.
         */
        override fun build(): StickerItem = this@StickerItemImpl.copy(
            id = id ?: this@StickerItemImpl.id,
            width = width ?: this@StickerItemImpl.width,
            height = height ?: this@StickerItemImpl.height,
            x = x ?: this@StickerItemImpl.x,
            y = y ?: this@StickerItemImpl.y,
            scaleX = scaleX ?: this@StickerItemImpl.scaleX,
            scaleY = scaleY ?: this@StickerItemImpl.scaleY,
            rotation = rotation ?: this@StickerItemImpl.rotation,
            alpha = alpha ?: this@StickerItemImpl.alpha,
            isEnabled = isEnabled ?: this@StickerItemImpl.isEnabled,
            uri = uri ?: this@StickerItemImpl.uri,
            zOrder = zOrder ?: this@StickerItemImpl.zOrder,
            label = label ?: this@StickerItemImpl.label ?: "",
        )

    }

    /**
     * This is set in the class body rather than the constructor, so every copy carries the same
     * tag.
     */
    override val type: String = "sticker"

    /**
     * A fresh builder is made per call, so values set in one edit never carry into the next.
     */
    override fun copyStickerAs(block: StickerItem.Builder.() -> Unit): StickerItem =
        BuilderImpl().apply(block).build()

    /**
     * Only the stacking order changes; id and all other fields are carried over.
     */
    override fun copyZOrderAs(zOrder: Long): LockScreenItem =
        copy(zOrder = zOrder)


    /**
     * This compiles only because BuilderImpl is a LockScreenItem.Builder, so generic edits follow
     * the same fallback rule as copyStickerAs.
     */
    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem =
        BuilderImpl().apply(block).build()
}
