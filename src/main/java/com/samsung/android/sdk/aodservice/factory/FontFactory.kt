/*
 * Builders create Font values and return changed copies. Each one constructs a new FontImpl rather
 * than altering the receiver.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.font.Font

fun Font.fontPath(path: String?): Font {
    // Like the other single-field builders except fontEnableStretched, this does not pass the
    // stretch flag, so the copy has it at its null default.
    return FontImpl(presetFontIndex, path, fontWeight, fontRoundedCorners, fontHeights)
}

fun pathFont(index: Int, path: String): Font {
    // Path fonts leave weight, rounding and heights null, unlike presetFont, which fills in the
    // defaults below.
    return FontImpl(index, path,null, null, null)
}

fun presetFont(
    index: Int
): Font {
    return FontImpl(index, null, DEFAULT_WEIGHT, DEFAULT_FONT_RNDN, null)
}

fun Font.fontEnableStretched(enableStretched: Boolean?): Font {
    return FontImpl(presetFontIndex, fontPath, fontWeight, fontRoundedCorners, fontHeights, enableStretched)
}

fun Font.fontHeights(heights: List<Float>?): Font {
    return FontImpl(presetFontIndex, fontPath, fontWeight, fontRoundedCorners, heights)
}

fun Font.fontWeight(weight: Int?): Font {
    return FontImpl(presetFontIndex,fontPath, weight, fontRoundedCorners, fontHeights)
}

fun Font.fontRoundedCorners(roundedCorners: Int?): Font {
    return FontImpl(presetFontIndex, fontPath, fontWeight, roundedCorners, fontHeights)
}

@Deprecated("")
fun Font.fontVariationSettings(weight: Int?, roundedCorners: Int? = DEFAULT_FONT_RNDN): Font {
    // Also clears fontHeights and the stretch flag, keeping only index and path.
    return FontImpl(presetFontIndex, fontPath, weight, roundedCorners, null)
}

/**
 * Defaults used by presetFont and fontVariationSettings.
 */
const val DEFAULT_WEIGHT = 700
const val DEFAULT_FONT_RNDN = 20
