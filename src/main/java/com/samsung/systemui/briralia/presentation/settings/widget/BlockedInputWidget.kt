/*
 * Frame layout that stops all touch input from reaching its child views.
 */
package com.samsung.systemui.briralia.presentation.settings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class BlockedInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Returning false without calling super means children never get touches.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean = false
}
