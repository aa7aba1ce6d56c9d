/*
 * A Runnable that changes the visibility of one view.
 */
package briralia

import android.view.View

/**
 * Start and end actions of an item's show or dismiss animation: 1 makes the view visible before it
 * fades in, 2 takes a view that faded out of the layout.
 */
class AnimatorActionListener(val kind: Int, val view: View) : Runnable {
    override fun run() {
        when (kind) {
            1 -> view.visibility = View.VISIBLE
            else -> if (view.alpha == 0.0f) view.visibility = View.GONE
        }
    }
}
