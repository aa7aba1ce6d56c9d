/*
 * A FrameLayout that ignores the size its parent offers and measures itself to a fixed width from
 * resources and a height no greater than a resource maximum. Each measure pass rebuilds a
 * rounded-rectangle clip path from the measured size, and onDraw clips the canvas to it before
 * drawing. It also intercepts every touch event, so its children never receive touches.
 */
package com.samsung.systemui.briralia.presentation.view.item.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.widget.FrameLayout

import com.samsung.systemui.briralia.R

import kotlin.math.min

class WidgetPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Read lazily on the first measure pass and then reused as the exact width for every later
     * pass.
     */
    private val MIN_WIDTH: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.widget_panel_view_min_width)
    }
    private val MAX_HEIGHT: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.widget_panel_view_max_height)
    }
    private val cornerRadius = resources.getDimension(R.dimen.widget_panel_view_corner_radius)

    /**
     * A new path is assigned on every onMeasure, so callers holding an older Path object will not
     * see later size changes.
     */
    var clipPath: Path = Path()
        private set

    init {
        // FrameLayout skips onDraw by default, so without this line the clip in onDraw would never
        // be applied.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    /**
     * Returning true for every event sends all touches to this view's own onTouchEvent instead of
     * its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both incoming specs are discarded: the width is exactly MIN_WIDTH and the height is
        // capped at MAX_HEIGHT, whatever the parent requests.
        super.onMeasure(
            /*widthMeasureSpec*/
            MeasureSpec.makeMeasureSpec(MIN_WIDTH, MeasureSpec.EXACTLY),
            /*heightMeasureSpec*/
            MeasureSpec.makeMeasureSpec(MAX_HEIGHT, MeasureSpec.AT_MOST)
        )
        clipPath = Path().apply {
            val halfMinDimension = min(measuredWidth, measuredHeight).toFloat() / 2f
            // A radius larger than half the shorter side falls back to a quarter of it
            val radius = when {
                // Example: a 200x100 measure gives halfMinDimension 50, so a cornerRadius of 60
                // becomes 25 while a cornerRadius of 40 stays 40.
                cornerRadius > halfMinDimension -> halfMinDimension / 2f
                else -> cornerRadius
            }
            
            addRoundRect(
                0f, /*left*/
                0f, /*top*/
                measuredWidth.toFloat(), /*right*/
                measuredHeight.toFloat(), /*bottom*/
                radius, /*rx*/
                radius, /*ry*/
                Path.Direction.CW /*dir*/
            )
        }
    }
}
