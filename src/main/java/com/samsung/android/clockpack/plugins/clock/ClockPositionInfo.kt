/*
 * A mutable holder for one on-screen item: its id, position, pixel size, backing view, edit flag
 * and kind.
 */
package com.samsung.android.clockpack.plugins.clock

import android.view.View

class ClockPositionInfo {
    var id: String = ""
    var x: Float = 0f
    var y: Float = 0f
    var width: Int = 0
    var height: Int = 0
    var targetView: View? = null
    var editable = false
    /**
     * Takes a TYPE_ constant, and the default of 0 equals TYPE_WIDGET.
     */
    var type = 0

    companion object {
        const val TYPE_INVALID = -1
        const val TYPE_WIDGET = 0
        const val TYPE_SHORTCUT = 1
        const val TYPE_CLOCK = 2
        const val TYPE_PHOTO = 3
    }

    override fun toString(): String {
        return "ClockPositionInfo: id = $id, x = $x, y = $y, width = $width, " +
                "height = $height, type = $type, editable = $editable, targetView = $targetView"
    }
}
