/*
 * Hosts a floating button that places itself by translation and can be dragged around the root
 * view. After each layout, updatePosition puts it either at default coordinates taken from the
 * root size or at a spot derived from the anchor values, with X mirrored in right-to-left layouts.
 * dispatchTouchEvent follows a gesture from down to up. Once movement passes the touch slop it
 * moves the view, limited per axis to the root bounds, and hands children a cancel so the inner
 * button's click listener does not fire after a drag. Taps that are not drags reach
 * onFloatingButtonClick.
 */
package com.samsung.systemui.briralia.presentation.view.floating.list

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.ViewUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.samsung.systemui.briralia.R
import kotlin.math.abs
import briralia.AlphaUpdateListener
import briralia.SnapAnimationEndListener
import briralia.TagProvider

@StabilityInferred(parameters = 0)
internal class FloatingButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), TagProvider {

    companion object {
        const val ZERO_FLAG = 0
    }

    override val tag: String = "FloatingButtonView"

    /**
     * Optional vertical anchors. With anchorTop null the view falls back to the default position,
     * and anchorBottom must also be set before any anchored vertical placement happens.
     */
    private var anchorTop: Float? = null
    private var anchorBottom: Float? = null
    /**
     * Space kept clear at the bottom of the root; it lowers the largest Y translation a drag may
     * reach.
     */
    private var bottomInset: Float = 0f

    private val floatingButton: View by lazy { findViewById(R.id.floating_menu_list_button) }

    /**
     * Called from the inner button's click listener set in onFinishInflate; by default it does
     * nothing.
     */
    var onFloatingButtonClick: () -> Unit = {}

    /**
     * Example with anchors: top 100, bottom 60, height 40 gives translationY = 100 - 60 + (60 -
     * 40) / 2 = 50. If anchorTop is set but anchorBottom is null, only X changes and Y keeps its
     * previous value.
     */
    fun updatePosition() {
        val top = anchorTop ?: run {
            translationX = defaultX
            translationY = defaultY
            return
        }

        val isLtr = !ViewUtils.isLayoutRtl(this)
        val ltrSign = if (isLtr) 1f else -1f

        translationX = ltrSign * defaultX
        anchorBottom?.let { bottom ->
            translationY = top - bottom + (bottom - height) / 2f
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        floatingButton.setOnClickListener { onFloatingButtonClick() }
        floatingButton.visibility = VISIBLE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Repositions after every layout because defaultX, defaultY and the anchored Y all depend
        // on the measured size and the root size.
        updatePosition()
    }

    /*
    [DRAG TOUCH TRACKING STATE]
    Stores touch offsets and drag threshold state for potential move gestures
     */
    private var touchStartTranslationX = 0f
    private var touchStartTranslationY = 0f

    private var touchDownRawX = 0f
    private var touchDownRawY = 0f

    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Runs from 0 to 1 over 450 ms; the interpolator's second Y control point of 1.21 lets the
     * curve overshoot before it settles.
     */
    private val snapAnimator = ValueAnimator().apply {
        setFloatValues(0f, 1f)
        interpolator = PathInterpolator(0.52f, 0.66f, 0.23f, 1.21f)
        duration = 450L
        addUpdateListener(AlphaUpdateListener(this@FloatingButtonView))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        /*
        [DRAG EVENT HANDLING]
        Detects touch gestures and sets drag state if movement exceeds threshold
         */
        var handled = true
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchStartTranslationX = translationX
                touchStartTranslationY = translationY
                touchDownRawX = ev.rawX
                touchDownRawY = ev.rawY
                isDragging = false // reset here

                // Asks ancestors not to intercept, so a scrolling parent cannot take the gesture
                // before the slop is crossed.
                requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.rawX - touchDownRawX
                val deltaY = ev.rawY - touchDownRawY
                // Once isDragging is true the slop check no longer applies, so small movements
                // after a drag has started still move the view.
                if ((abs(deltaX) >= touchSlop || abs(deltaY) >= touchSlop || isDragging)) {
                    val rawX = touchStartTranslationX + deltaX
                    val rawY = touchStartTranslationY + deltaY

                    // X is bounded so that at most half the view leaves either side. With width
                    // 100 and root width 1080 the allowed range is -50 to 1030. A value out of
                    // range leaves translationX unchanged rather than pinning it to the edge.
                    val startX = -(width / 2)
                    val endX = (rootView.width - width / 2)
                    if (rawX >= startX && rawX <= endX) {
                        translationX = rawX
                        isDragging = true
                        requestDisallowInterceptTouchEvent(true)
                    }

                    val startY = 0f
                    // Y may run from 0 down to the root height minus bottomInset minus the view
                    // height, so the whole view stays above the inset.
                    val endY = (rootView.height - bottomInset - height).toFloat()
                    if (rawY >= startY && rawY <= endY) {
                        translationY = rawY
                        isDragging = true
                        requestDisallowInterceptTouchEvent(true)
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                snapAnimator.run {
                    // A listener is added only when the snap animation is already running.
                    // isDragging is not cleared here, so the final up of a dragged gesture is also
                    // turned into a cancel below.
                    if (isRunning) addListener(SnapAnimationEndListener())
                }
                handled = false
            }

            else -> handled = false
        }
        // While dragging the event is reported as consumed and children receive a cancel in its
        // place, so the button is released without a click.
        if (isDragging) {
            val action = ev.action
            ev.action = MotionEvent.ACTION_CANCEL
            super.dispatchTouchEvent(ev)
            ev.action = action
            return true
        }
        // The event counts as consumed if a child handled it or this view did; up, cancel and
        // other actions count only through the children.
        return super.dispatchTouchEvent(ev) || handled
    }

    /**
     * Shifts the view down by the full root height.
     */
    private val defaultY: Float
        get() = rootView.height.toFloat()

    /**
     * Centers the view horizontally in the root if it is laid out at the left edge: root width
     * 1080 and width 100 give 490.
     */
    val defaultX: Float
        get() = rootView.width / 2f - width / 2f
}
