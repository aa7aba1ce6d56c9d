/*
 * Turns drawable resources into Compose painters and sizes. Plain colors become a ColorPainter, a
 * null drawable becomes an empty placeholder, and anything else becomes a DrawableState over a
 * mutated drawable.
 */
package briralia

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.content.ContextCompat
import kotlin.LazyThreadSafetyMode

/**
 * Main-thread Handler built on first access; NONE mode does no locking.
 */
val DEFAULT_LAZY: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

/**
 * mutate gives the painter its own drawable state, so changes made through it do not alter other
 * drawables loaded from the same resource.
 */
fun loadPainter(context: Context, id: Int): Painter {
    val drawable = ContextCompat.getDrawable(context, id)
    return when (drawable) {
        null -> EmptyPainter
        is ColorDrawable -> ColorPainter(Color(drawable.color))
        else -> DrawableState(drawable.mutate())
    }
}

fun Drawable.toPainter(): Painter {
    return when (this) {
        is ColorDrawable -> ColorPainter(Color(color))
        else -> DrawableState(mutate())
    }
}

fun loadDrawable(context: Context, id: Int): Drawable {
    return ContextCompat.getDrawable(context, id) ?: EmptyDrawable
}

fun Drawable.toSize(): Size {
    // A negative intrinsic dimension means there is no intrinsic size, as when a ColorDrawable
    // reports -1, and gives Size.Unspecified.
    return if (intrinsicWidth < 0 || intrinsicHeight < 0) {
        Size.Unspecified
    } else {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    }
}
