/*
 * Relays a drawable's callbacks to the shared DrawableState and mainHandler: each invalidation
 * increments iteration and re-reads the size, and scheduling posts or removes runnables.
 */
package briralia

import android.graphics.drawable.Drawable

internal class DrawableInvalidationCallback(
    private val state: DrawableState,
) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        state.iteration += 1
        state.size = state.drawable.toSize()
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        mainHandler.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.removeCallbacks(what)
    }
}
