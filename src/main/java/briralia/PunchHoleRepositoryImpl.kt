/*
 * Caches one ratio rect per display type in a HashMap and offers two static helpers. One parses a
 * ratio pair out of colon-separated configuration entries, and the other scales a ratio rect to a
 * pixel rect. The screen height is never read, so the pixel rect depends only on the screen width.
 */
package briralia

import android.graphics.RectF
import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import javax.inject.Provider

/**
 * The punch hole's place on each display type, kept as a rect of ratios (PunchHoleTrimmer parses
 * it from the device's punch hole configuration once per display type and caches it here).
 */
class PunchHoleRepositoryImpl(val screenTypeProvider: Provider<*>) : TagProvider {
    val cache: MutableMap<Display.Type, RatioRect> = HashMap()

    override val tag: String
        get() = "PunchHoleRepositoryImpl"

    companion object {
        /**
         * The rect in pixels: centre, width and height are ratios of the screen width. For example
         * (0.5, 0.03, 0.04, 0.04) on a 1000 px wide screen gives (480, 10, 520, 50).
         */
        @JvmStatic
        fun computeRect(ratioRect: RatioRect, screenSize: SizeF): RectF {
            val width = screenSize.width
            // Half sizes are taken so the rect is centred on the computed centre point.
            val halfWidth = ratioRect.width * width / 2f
            val halfHeight = ratioRect.height * width / 2f
            val centerX = ratioRect.cx * width
            val centerY = ratioRect.cy * width
            return RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
        }

        /**
         * The two ratios of the "key:first:second" entry (e.g. "pos:0.5:0.03"), or null when there
         * is no such entry or a ratio is not a number. The display type only names the cache entry
         * the caller keeps; the configuration holds one punch hole.
         */
        @JvmStatic
        fun parseRatioPair(entries: List<String>, key: String, displayType: Display.Type): Pair<Float, Float>? {
            // Each entry is trimmed, then split on colons. The first entry whose key field matches
            // wins, so later duplicates are ignored.
            val fields = entries.map { it.trim().split(":") }.find { it.first() == key } ?: return null
            // An entry with fewer than three fields gives null. Fields beyond the third are
            // ignored, so "pos:0.5:0.03:x" still gives (0.5, 0.03).
            val first = fields.getOrNull(1)?.toFloatOrNull() ?: return null
            val second = fields.getOrNull(2)?.toFloatOrNull() ?: return null
            return first to second
        }
    }
}
