/*
 * Read-only font settings for an item; every property is nullable, so any may be unset.
 */
package com.samsung.android.sdk.aodservice.entities.font

interface Font {
    @Deprecated("No more used")
    val fontStretchEnabled: Boolean?

    val fontPath: String?
    val fontWeight: Int?
    val fontRoundedCorners: Int?

    @Deprecated("Replace to WallpaperDataBundle")
    val fontHeights: List<Float>?
    val presetFontIndex: Int?
}
