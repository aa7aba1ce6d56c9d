/*
 * A frame whose dispatch returns false for every touch without passing it on, so neither it nor
 * its children handle input.
 */
package com.samsung.systemui.briralia.presentation.view.item.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class BlockedInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
