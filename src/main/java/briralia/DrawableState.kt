/*
 * Wraps an Android Drawable as a Compose Painter that follows the composition lifecycle.
 * Remembering the painter attaches the invalidation callback, makes the drawable visible and
 * starts it if it animates. Forgetting or abandoning it stops the drawable, hides it and detaches
 * the callback. Invalidations bump iteration, and onDraw reads iteration, so each invalidation
 * triggers a redraw in which the bounds are reset to the draw area.
 */
package briralia

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import kotlin.math.roundToInt

/** Frame callbacks of animated drawables run on the main thread. */
internal val mainHandler: Handler by DEFAULT_LAZY

/**
 * Paints a drawable; each invalidation of the drawable bumps iteration, so the canvas redraws.
 */
class DrawableState(val drawable: Drawable) : Painter(), RememberObserver {
    var iteration by mutableIntStateOf(0)
    var size by mutableStateOf(drawable.toSize())

    /**
     * Built lazily and held here so the same callback object is reused on every remember. Drawable
     * keeps its callback only through a weak reference, so this field is the strong reference that
     * keeps the callback alive.
     */
    private val callback: Lazy<Any?> = lazy { DrawableInvalidationCallback(this) }

    init {
        // A negative intrinsic size, such as -1 for a colour drawable, means the drawable has
        // none. In that case the bounds are left for onDraw to set.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size
        get() = size

    override fun onRemembered() {
        // The callback is attached before the drawable is made visible and started, so the first
        // frames it invalidates already reach iteration.
        drawable.callback = callback.value as Drawable.Callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun onForgotten() = onAbandoned()

    override fun onAbandoned() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        // Detaching last means invalidations stop reaching this painter once it leaves the
        // composition.
        drawable.callback = null
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading iteration here subscribes the draw to invalidations.
            iteration
            // Here size is the DrawScope's size, meaning the area being drawn, and it is rounded
            // to whole pixels: 24.6 by 10.2 becomes 25 by 10.
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            // save and restore keep any canvas changes the drawable makes from leaking into later
            // drawing.
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
            canvas.restore()
        }
    }
}
