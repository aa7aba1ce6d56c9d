/*
 * A frame that forces itself to a fixed width and a capped height, then clips its drawing to a
 * rounded rectangle of that measured size. onMeasure sets the size and rebuilds the clip path;
 * onDraw applies that path; onInterceptTouchEvent keeps every touch from reaching the children.
 */
package com.samsung.systemui.briralia.presentation.settings.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.samsung.systemui.briralia.R
import kotlin.math.min

@StabilityInferred(parameters = 0)
class WidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val cornerRadius = context.resources.getDimension(R.dimen.lockscreen_widget_corner_radius)
    var clipPath = Path()

    private val minWidth by lazy { context.resources.getDimensionPixelOffset(R.dimen.lockscreen_widget_min_width) }
    private val maxHeight by lazy { context.resources.getDimensionPixelOffset(R.dimen.lockscreen_widget_max_height) }

    init {
        // FrameLayout skips onDraw by default, so without this the clip would never be applied.
        setWillNotDraw(false)
    }

    fun updateClipPath() {
        clipPath = Path()

        val shortestSide = min(measuredWidth, measuredHeight).toFloat()
        // Example: radius 24 on a 300x40 view gives a shortest side of 40; since 24 > 20, the
        // radius becomes 10.
        val radius = if (cornerRadius > shortestSide / 2) shortestSide / 4 else cornerRadius

        clipPath.addRoundRect(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            radius,
            radius,
            Path.Direction.CW,
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)

        super.onDraw(canvas)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored, so the width is always minWidth whatever space is
        // offered.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST),
        )

        // The path depends on the measured size, so it is rebuilt after every measure.
        updateClipPath()
    }
}
