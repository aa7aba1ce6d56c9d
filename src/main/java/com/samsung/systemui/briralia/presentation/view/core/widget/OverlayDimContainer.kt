/*
 * Darkens everything its children draw. dispatchDraw renders the children into an offscreen layer
 * whose paint carries a DimColorFilter built from dimColor. applyDim turns a 0..1 fraction into
 * the alpha of a black dimColor (0.5 gives half-opaque black) and requests a redraw.
 */
package com.samsung.systemui.briralia.presentation.view.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import briralia.DimColorFilter

class OverlayDimContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun applyDim(view: OverlayDimContainer, t: Float?) {
            // A null fraction leaves dimColor and the drawing untouched.
            if (t != null) {
                view.setDim(t)
                view.invalidate()
            }
        }
    }

    var dimColor: Int = 0

    init {
        setWillNotDraw(false)
    }

    /**
     * A new Paint is built on every read, so each draw uses the current dimColor.
     */
    private val filterPaint: Paint
        get() = Paint().apply {
            val cf = DimColorFilter(dimColor)
            colorFilter = cf
        }

    private fun setDim(value: Float) {
        this.dimColor = Color.argb(
            value,
            0.0f,
            0.0f,
            0.0f
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.saveLayer(null, filterPaint)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
