/*
 * Builds an AdaptiveColors value from the wallpaper color reader. For five lock screen areas it
 * reads a long by area key, maps it to a font color index and then to a content color. For the
 * three body areas it also passes the top color index taken from the same long. Every call reads
 * again, so nothing is cached between calls.
 */
package com.samsung.systemui.briralia.domain.usecase.env

import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import com.samsung.android.sdk.lockeditor.support.builders.adaptiveColors
import briralia.Loggable
import briralia.WallpaperColorSource
import briralia.WallpaperColorReader.Companion.readStaticLong
import briralia.WallpaperColorReader.Companion.toContentColor
import briralia.WallpaperColorReader

class GetAdaptiveColorsSysUi(
    wallpaperColorRepository: WallpaperColorReader
) : Loggable {

    /**
     * Stored under the WallpaperColorSource type; invoke casts it back to WallpaperColorReader,
     * which always succeeds because the constructor only accepts that type.
     */
    private val wallpaperColorRepository: WallpaperColorSource = wallpaperColorRepository

    override val tag: String
        get() = "GetAdaptiveColorsSysUi"

    /**
     * Each area key is read once for its content color and again for the body areas' top index.
     */
    operator fun invoke(): AdaptiveColors {
        return (wallpaperColorRepository as WallpaperColorReader).run {
            // Content colors for each lock screen area, then the top color indices of the body areas
            adaptiveColors(
                toContentColor(getFontColorIndex(readStaticLong("LOCKSCREEN_STATUSBAR"))),
                toContentColor(getFontColorIndex(readStaticLong("LOCKSCREEN_BODY_TOP"))),
                toContentColor(getFontColorIndex(readStaticLong("LOCKSCREEN_BODY_MID"))),
                toContentColor(getFontColorIndex(readStaticLong("LOCKSCREEN_BODY_BOTTOM"))),
                toContentColor(getFontColorIndex(readStaticLong("LOCKSCREEN_BACKGROUND"))),
                getTopColorIndex(readStaticLong("LOCKSCREEN_BODY_TOP")),
                getTopColorIndex(readStaticLong("LOCKSCREEN_BODY_MID")),
                getTopColorIndex(readStaticLong("LOCKSCREEN_BODY_BOTTOM")),
            )
        }
    }

}
