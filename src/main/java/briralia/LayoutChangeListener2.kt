/*
 * A one-shot layout listener that centres a view's pivot from its new bounds.
 */
package briralia

import android.view.View

/**
 * Added before a scale animation: on the view's next layout the pivot goes to its centre, so the
 * view scales about its middle at its laid-out size; then the listener removes itself.
 */
class LayoutChangeListener2 : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Uses the new bounds, not the old ones, so a view laid out 200 by 80 gets the pivot (100,
        // 40).
        view.pivotX = (right - left) / 2f
        view.pivotY = (bottom - top) / 2f
        view.removeOnLayoutChangeListener(this)
    }
}
