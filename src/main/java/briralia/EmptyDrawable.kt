/*
 * As an object it is one shared instance: it draws nothing and ignores alpha and colour filters,
 * so every unspecified token gets the same no-op drawable.
 */
package briralia

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A [Drawable] that draws nothing: the placeholder for a drawable token that is not specified.
 */
object EmptyDrawable : Drawable() {
    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
