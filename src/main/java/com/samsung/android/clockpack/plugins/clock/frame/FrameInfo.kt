/*
 * Describes one frame by id, category, type, drawable and optional description; the defaults give
 * an uninitialized graphical sub-launcher frame with no drawable.
 */
package com.samsung.android.clockpack.plugins.clock.frame

import com.samsung.android.clockpack.plugins.Category

data class FrameInfo(
    val id: Int = NOT_INITIALIZED_ID,
    val category: Category = Category.SUB_LAUNCHER,
    val type: FrameType = FrameType.GRAPHICAL,
    val drawableId: Int = NO_DRAWABLE_FRAME_ID,
    val description: String? = null
) {
    companion object {
        private const val NOT_INITIALIZED_ID = 0
        const val NO_DRAWABLE_FRAME_ID = -1
    }
}
