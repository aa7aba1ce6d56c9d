/*
 * Represents an immutable text item on the lock screen and makes changed copies of it. Color and
 * z-order changes go straight through the data class copy. The builder-based copy methods start
 * from an empty BuilderImpl and let the caller's block assign only the fields it wants. build then
 * lays those fields over the current values. Because BuilderImpl is an inner class, each builder
 * is bound to the item that created it.
 */
package com.samsung.systemui.briralia.data.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.EditableAlpha
import com.samsung.android.sdk.aodservice.entities.signature.EditableColor
import com.samsung.android.sdk.aodservice.entities.signature.EditablePosition
import com.samsung.android.sdk.aodservice.entities.signature.EditableRotation
import com.samsung.android.sdk.aodservice.entities.signature.EditableScale
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.Removable
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem
import com.samsung.systemui.briralia.domain.entity.system.PersistedFont

/**
 * Equality, hashCode and copy cover only constructor fields; type is declared in the body, so it
 * is left out of them and simply recreated with the same constant.
 */
data class TextViewItemImpl(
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
	override val text: String,
	override val textSize: Float,
	override val persistedFont: PersistedFont?,
	override val textAlignment: TextAlignment,
	override val zOrder: Long,
	override val color: Color,
) : TextViewItem, EditableAlpha, EditableScale, EditablePosition, EditableRotation, Removable, EditableColor {
	/**
	 * The block works through the generic LockScreenItem.Builder interface, and any field it
	 * leaves unset keeps this item's value.
	 */
	override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem {
		return BuilderImpl().apply(block).build()
	}

	/**
	 * A plain data class copy, so every other field, including id, is kept.
	 */
	override fun copyAsColor(color: Color): LockScreenItem {
		return copy(color = color)
	}

	override val type: String = "textview"
	override fun copyTextViewAs(block: TextViewItem.Builder.() -> Unit): TextViewItem {
		return BuilderImpl().apply(block).build()
	}

	override fun copyZOrderAs(zOrder: Long): LockScreenItem {
		return copy(zOrder = zOrder)
	}

	/**
	 * Null in a field means unset, and build falls back to the original value; a block setting
	 * only text = "Hi" yields a copy that differs only in its text.
	 */
	inner class BuilderImpl : TextViewItem.Builder {
		// Set once persistedFont is assigned, so that an explicit null also replaces the original font.
		private var persistedFontChanged: Boolean = false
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
		override var text: String? = null
		override var textSize: Float? = null
		/**
		 * The flag is never reset, so every later build on the same builder also uses the assigned
		 * font.
		 */
		override var persistedFont: PersistedFont? = null
			set(param) {
				persistedFontChanged = true
				field = param
			}
		override var textAlignment: TextAlignment? = null
		override var zOrder: Long? = null
		override var color: Color? = null

		/**
		 * Arguments are positional, so their order must match the constructor; reordering the
		 * constructor would silently swap same-typed values such as width and height, or scaleX
		 * and scaleY.
		 */
		override fun build(): TextViewItem {
			return this@TextViewItemImpl.copy(
				id ?: this@TextViewItemImpl.id,
				width ?: this@TextViewItemImpl.width,
				height ?: this@TextViewItemImpl.height,
				x ?: this@TextViewItemImpl.x,
				y ?: this@TextViewItemImpl.y,
				scaleX ?: this@TextViewItemImpl.scaleX,
				scaleY ?: this@TextViewItemImpl.scaleY,
				rotation ?: this@TextViewItemImpl.rotation,
				alpha ?: this@TextViewItemImpl.alpha,
				isEnabled ?: this@TextViewItemImpl.isEnabled,
				text ?: this@TextViewItemImpl.text,
				textSize ?: this@TextViewItemImpl.textSize,
				if (persistedFontChanged) persistedFont else this@TextViewItemImpl.persistedFont,
				textAlignment ?: this@TextViewItemImpl.textAlignment,
				zOrder ?: this@TextViewItemImpl.zOrder,
				color ?: this@TextViewItemImpl.color,
			)
		}
	}
}
