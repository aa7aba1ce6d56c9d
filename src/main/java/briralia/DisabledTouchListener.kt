/*
 * Returning true consumes each touch event, so the view's own click handling never sees it.
 */
package briralia

import android.view.MotionEvent
import android.view.View

/** Set on the content of a disabled attribute: it takes every touch so nothing under it reacts. */
class DisabledTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
