/*
 * Describes a lock screen text item that adds layering, removability and gradient colour to its
 * text, size, alignment and optional font. Changes go through copyTextViewAs, which passes a
 * Builder to the given block and returns a TextViewItem.
 */
package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.Removable
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import com.samsung.systemui.briralia.domain.entity.color.HasGradientColor
import com.samsung.systemui.briralia.domain.entity.system.PersistedFont
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder

interface TextViewItem
    : LockScreenItem,
    HasZOrder,
    Removable,
    HasGradientColor {

    // All Builder fields are nullable, while the item's matching properties are non-null except
    // persistedFont.
    interface Builder : LockScreenItem.Builder<TextViewItem> {
        var text: String?
        var color: Color?
        var textSize: Float?
        var textAlignment: TextAlignment?
        var persistedFont: PersistedFont?
        var zOrder: Long?
    }

    val text: String
    val textAlignment: TextAlignment
    // Fixed at 1 unless an implementation overrides it.
    override val dataVersion: Int
        get() = 1
    val textSize: Float
    val persistedFont: PersistedFont?
    fun copyTextViewAs(block: (Builder) -> Unit): TextViewItem
    override val zOrder: Long
}
