/*
 * Supplies frame drawables, frame lists filtered by category and type, and per-category versions.
 */
package com.samsung.android.clockpack.plugins.clock.frame

import android.graphics.drawable.Drawable
import com.samsung.android.clockpack.plugins.Category

interface IFrameManager {
    fun getFrameDrawable(frameId: Int): Drawable
    fun getFrameInfoList(
        category: Category = Category.SUB_LAUNCHER,
        type: FrameType = FrameType.GRAPHICAL
    ): ArrayList<FrameInfo>
    fun getFrameVersion(category: Category = Category.SUB_LAUNCHER): Int
    /**
     * The layout can be looked up from a clock type alone or from a frame type plus index.
     */
    fun getFrameWidgetType(clockType: Int): FrameWidgetType
    fun getFrameWidgetType(frameType: Int, frameIndex: Int): FrameWidgetType
}
