/*
 * Checks whether a drawable is gray, pixel by pixel, with a small tolerance. A single instance
 * hands out checkers and forwards to them.
 */
package icon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.abs

/**
 * Tells whether a notification icon is drawn in grays only (such icons are tinted with the
 * lock screen colour; coloured app icons keep their own colours).
 */
class IconColorUtil private constructor() {

    /** The checker for icons shown in a context; icons are measured at that context's size. */
    class ColorUtil(val context: Context) {
        /**
         * Returns false for null. Otherwise it checks every visible pixel and returns true when
         * none has channels further apart than GRAY_TOLERANCE.
         */
        fun isGrayscaleIcon(drawable: Drawable?): Boolean {
            if (drawable == null) return false
            // A BitmapDrawable's own bitmap is scanned directly. Any other drawable is first drawn
            // into a new ARGB_8888 bitmap.
            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: run {
                // Drawables with no intrinsic size report -1, so each side is raised to at least
                // 1, which keeps createBitmap from failing.
                val width = drawable.intrinsicWidth.coerceAtLeast(1)
                val height = drawable.intrinsicHeight.coerceAtLeast(1)
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                    val canvas = Canvas(it)
                    // The bounds must match the bitmap before drawing, or the drawable would be
                    // painted at its old bounds.
                    drawable.setBounds(0, 0, width, height)
                    drawable.draw(canvas)
                }
            }
            // The scan goes row by row and stops at the first coloured pixel.
            for (y in 0 until bitmap.height) {
                for (x in 0 until bitmap.width) {
                    val pixel = bitmap.getPixel(x, y)
                    // Fully transparent pixels are skipped, so an icon with no visible pixel
                    // counts as gray.
                    if (Color.alpha(pixel) == 0) continue
                    val r = Color.red(pixel)
                    val g = Color.green(pixel)
                    val b = Color.blue(pixel)
                    // All three channel pairs are compared. For example, (120, 130, 145) gives 10,
                    // 15 and 25; 25 exceeds 20, so the icon is not gray.
                    if (abs(r - g) > GRAY_TOLERANCE || abs(g - b) > GRAY_TOLERANCE || abs(r - b) > GRAY_TOLERANCE) {
                        return false
                    }
                }
            }
            return true
        }
    }

    /**
     * A new checker is made on every call; none are cached.
     */
    fun getColorUtil(context: Context): ColorUtil = ColorUtil(context)

    fun isGrayscale(colorUtil: ColorUtil, drawable: Drawable?): Boolean = colorUtil.isGrayscaleIcon(drawable)

    companion object {
        // The largest gap, in 0–255 channel units, allowed between any two of red, green and blue.
        private const val GRAY_TOLERANCE = 20
        // The instance is created lazily on the first getInstance call; the constructor is
        // private, so this is the only instance.
        private val sInstance by lazy { IconColorUtil() }

        @JvmStatic
        fun getInstance(): IconColorUtil = sInstance
    }
}
