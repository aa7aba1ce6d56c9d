package briralia

import android.graphics.Rect
import android.graphics.RectF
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
            1 -> {
                val viewModel = target as LockEditorViewModel
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                // Global visible rect, so the flow gets screen coordinates clipped by ancestors.
                viewModel.rectFlow.value = RectF(rect)
            }
            // Kind 0 is the carousel's own listener, which nothing in the project creates; kind 2
            // (the plug-in's root size and orientation) comes back with ExtraContentsController.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
