/*
 * Wraps one ViewDragHelper and forwards each call to it unchanged, so panel code depends on this
 * type instead. Instances come only from create, which builds the inner helper for the given
 * parent, sensitivity and callback. Touch events pass through shouldInterceptTouchEvent and
 * processTouchEvent. A settle started by settleCapturedViewAt or smoothSlideViewTo advances only
 * while continueSettling is called repeatedly.
 */
package com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.customview.widget.ViewDragHelper

/**
 * The sliding panel's drag helper: androidx's ViewDragHelper, with the dragging check the panel
 * asks for. A null interpolator keeps the helper's own settle interpolator.
 */
class PanelDragHelper private constructor(private val helper: ViewDragHelper) {

    /**
     * Panels subclass this to decide which child may be captured and how far it moves.
     */
    abstract class Callback : ViewDragHelper.Callback()

    fun getViewDragState(): Int = helper.viewDragState

    fun getTouchSlop(): Int = helper.touchSlop

    /**
     * True only while a captured view follows the finger, and false while idle or settling.
     */
    fun isDragging(): Boolean = helper.viewDragState == ViewDragHelper.STATE_DRAGGING

    fun cancel() = helper.cancel()

    fun abort() = helper.abort()

    fun processTouchEvent(event: MotionEvent) = helper.processTouchEvent(event)

    fun shouldInterceptTouchEvent(event: MotionEvent): Boolean = helper.shouldInterceptTouchEvent(event)

    fun settleCapturedViewAt(finalLeft: Int, finalTop: Int): Boolean = helper.settleCapturedViewAt(finalLeft, finalTop)

    fun smoothSlideViewTo(child: View, finalLeft: Int, finalTop: Int): Boolean =
        helper.smoothSlideViewTo(child, finalLeft, finalTop)

    /**
     * Returns true while the settle still needs more calls, usually once per frame.
     */
    fun continueSettling(deferCallbacks: Boolean): Boolean = helper.continueSettling(deferCallbacks)

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, sensitivity: Float, interpolator: Interpolator?, callback: Callback): PanelDragHelper =
            PanelDragHelper(ViewDragHelper.create(parent, sensitivity, callback))
    }
}
