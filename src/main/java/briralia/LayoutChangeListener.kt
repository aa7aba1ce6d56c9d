package briralia

import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import com.google.android.material.carousel.CarouselLayoutManager
import com.samsung.android.sdk.aodservice.entities.attrs.Display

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
            0 -> {
                val manager = target as CarouselLayoutManager
                // Only a size change matters; a pure move with equal width and height is ignored.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posted so the carousel work runs after the current layout pass finishes.
                    view.post(ViewTaskRunnable(manager, 7))
                }
            }
            1 -> {
                val viewModel = target as LockEditorViewModel
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                // Global visible rect, so the flow gets screen coordinates clipped by ancestors.
                viewModel.rectFlow.setValue(RectF(rect))
            }
            2 -> {
                val controller = target as ExtraContentsController
                controller.logDebug("onLayoutChanged")
                controller.updateRootSize.update(view.width, view.height)
                val configuration: Configuration = view.context.resources.configuration
                controller.logDebug("onConfigurationChanged")
                controller.updateDisplay.update(
                    DisplayOrientationUpdater(
                        if (configuration.orientation == 2) Display.Orientation.Landscape else Display.Orientation.Portrait,
                        0
                    )
                )
            }
            else -> {
                val widgetView = target as RoundedAppWidgetView
                // Bounds are the view's box shrunk by its padding on each side.
                widgetView.updateBounds(
                    left + view.paddingLeft, top + view.paddingTop, right - view.paddingRight,
                    bottom - view.paddingBottom, false
                )
            }
        }
    }
}
