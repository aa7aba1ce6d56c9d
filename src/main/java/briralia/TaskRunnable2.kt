package briralia

import android.view.View

// Runs one of several deferred actions, selected by kind, on the stored first and second arguments.
class TaskRunnable2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * The secondary constructor stores the listener first and the view second, matching the cast
     * order of kind 8.
     */
    constructor(view: View, listener: LayoutChangeListener) : this(8, listener, view)

    /**
     * Each branch casts first and second to fixed types, so a mismatched kind and argument pair
     * throws ClassCastException when run.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val visible = first as Boolean
                val view = second as View
                // Only hides the view; a true value leaves its visibility unchanged.
                if (!visible) {
                    view.setVisibility(View.GONE)
                }
            }
            8 -> {
                val listener = first as LayoutChangeListener
                val view = second as View
                // Detaches the listener so it does not keep firing on later layout passes.
                view.removeOnLayoutChangeListener(listener)
            }
            // The other kinds are library lambdas that nothing in the project creates; kind 7 (the
            // floating menu's panel views) comes back with its creator, ZOrderItemsState.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
