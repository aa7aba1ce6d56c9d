/*
 * Immutable Font data holder. Every field is nullable, and the stretch flag defaults to null when
 * a builder leaves it out.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.font.Font

data class FontImpl(
    override val presetFontIndex: Int?,
    override val fontPath: String?,
    override val fontWeight: Int?,
    override val fontRoundedCorners: Int?,
    override val fontHeights: List<Float>?,
    override val fontStretchEnabled: Boolean? = null,
) : Font
