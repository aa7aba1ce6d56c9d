/*
 * Lays out children like a LinearLayout but caps its own width at maxWidth, optionally widened by
 * the horizontal padding when the styled boolean is set. Changing maxWidth requests a new layout,
 * and onMeasure rebuilds the width spec from the cap.
 */
package com.google.android.material.appbar.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.RestrictTo
import briralia.Styleables

/**
 * Internal class to provide custom width to [LinearLayout].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MaxWidthLinearLayout constructor(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs) {

    var maxWidth: Int = 0
        set(value) {
            if(field != value){
                field = value
                requestLayout()
            }
        }

    val excludePaddingFromMaxWidth: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, Styleables.MaxWidthLinearLayout)
        // Reads attribute index 0 once at construction, defaulting to false; the value cannot
        // change afterwards.
        excludePaddingFromMaxWidth = a.getBoolean(
            0,
            false
        )
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val source = if (excludePaddingFromMaxWidth) {
            maxWidth + paddingLeft + paddingRight
        } else {
            maxWidth
        }
        // A zero maxWidth, or a cap that is not positive, means no limit; e.g. maxWidth 300 with
        // padding 16 on each side and padding excluded gives a cap of 332.
        val maxWidth = when {
            this.maxWidth != 0 && source > 0 -> source
            else -> Integer.MAX_VALUE
        }
        // The width spec is always EXACTLY: the parent's size clamped to the cap, but never below
        // suggestedMinimumWidth.
        super.onMeasure(MeasureSpec.makeMeasureSpec(
            MeasureSpec.getSize(widthMeasureSpec).coerceAtMost(maxWidth).coerceAtLeast(suggestedMinimumWidth), MeasureSpec.EXACTLY),
            heightMeasureSpec)
    }
}
