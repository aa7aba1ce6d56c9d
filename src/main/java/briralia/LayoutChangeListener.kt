package briralia

import android.view.View

class LayoutChangeListener(val target: Any, val kind: Int) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            3 -> {
                val widgetView = target as RoundedAppWidgetView
                // Bounds are the view's box shrunk by its padding on each side.
                widgetView.updateBounds(
                    left + view.paddingLeft, top + view.paddingTop, right - view.paddingRight,
                    bottom - view.paddingBottom, false
                )
            }
            // Kind 0 is the carousel's own listener, which nothing in the project creates; kind 1
            // (the lock editor view model's rect) comes back with LockEditorViewModel, kind 2 (the
            // plug-in's root size and orientation) with ExtraContentsController.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
