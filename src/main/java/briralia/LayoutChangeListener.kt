/*
 * Layout-change callback whose kind selects both the target's type and the reaction. Kind 3 hands
 * the view's padded bounds to a RoundedAppWidgetView, kind 1 publishes the view's global visible
 * rect to LockEditorViewModel.rectFlow, and kind 2 reports size and orientation to an
 * ExtraContentsController. Any other kind, or a target of the wrong type, throws when a layout
 * change arrives.
 */
package briralia

import android.graphics.Rect
import android.graphics.RectF
import android.content.res.Configuration
import android.view.View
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
            3 -> {
                val widgetView = target as RoundedAppWidgetView
                // Bounds shrink by the padding: left 0 and right 200 with 16 padding on each side
                // give 16 to 184.
                widgetView.updateBounds(
                    left + view.paddingLeft, top + view.paddingTop, right - view.paddingRight,
                    bottom - view.paddingBottom, false
                )
            }
            1 -> {
                val viewModel = target as LockEditorViewModel
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                viewModel.rectFlow.value = RectF(rect)
            }
            2 -> {
                val controller = target as ExtraContentsController
                BriraLiaUtils.logDebug(controller, "onLayoutChanged")
                controller.updateRootSize(view.width.toFloat(), view.height.toFloat())
                val configuration: Configuration = view.context.resources.configuration
                BriraLiaUtils.logDebug(controller, "onConfigurationChanged")
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; every other value,
                // including square or undefined, maps to Portrait.
                controller.updateDisplay(
                    DisplayOrientationUpdater(
                        if (configuration.orientation == 2) Display.Orientation.Landscape else Display.Orientation.Portrait,
                        0
                    )
                )
            }
            // Kind 0 is the carousel's own listener, which nothing in the project creates.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
