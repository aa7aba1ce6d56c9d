package briralia

import android.util.SizeF

/** State of the widget trimmer: the size and position it last fitted. */
class WidgetLayoutState {
    var lastSize: SizeF? = null
    var lastX: Float? = null
    var lastY: Float? = null
}
