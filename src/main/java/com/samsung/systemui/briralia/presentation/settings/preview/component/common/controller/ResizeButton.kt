/*
 * A view that takes every touch it is given and maps the gesture phases onto optional callbacks: a
 * press starts a drag, each move reports progress, and a release or cancel ends it.
 */
package com.samsung.systemui.briralia.presentation.settings.preview.component.common.controller

import briralia.TagProvider
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ResizeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), TagProvider {

    override val tag: String = "ResizeButton"

    var onDragStart: ((motionEvent: MotionEvent) -> Unit)? = null
    var onDragging: ((motionEvent: MotionEvent) -> Unit)? = null
    var onDragFinished: (() -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onDragStart?.invoke(event)
            MotionEvent.ACTION_MOVE -> onDragging?.invoke(event)
            MotionEvent.ACTION_UP -> onDragFinished?.invoke()
            // Cancel is treated like a release, so a listener always gets a finishing call even
            // when the gesture is taken away.
            MotionEvent.ACTION_CANCEL -> onDragFinished?.invoke()
        }

        // Returning true with no callback set still keeps this view as the gesture's target, so
        // later moves and the release keep arriving here.
        return true
    }
}
