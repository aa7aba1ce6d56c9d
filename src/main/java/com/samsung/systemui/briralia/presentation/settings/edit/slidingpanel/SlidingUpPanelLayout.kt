/*
 * Lays out exactly two children, a main view at index 0 and a panel at index 1 that slides up from
 * the bottom edge, and lets the panel be dragged, flung or tapped between collapsed, expanded and
 * hidden positions. Touches pass through onInterceptTouchEvent and onTouchEvent to the drag
 * helper, whose callback turns each new panel top into slideOffset, resizes, scales and shifts the
 * main view, and sets panelState once the drag settles. slideOffset, slideRange, collapsedHeight,
 * panelState and needsLayout are shared by measuring, layout, dragging and the public setters.
 * While needsLayout is set, state changes are only recorded, and the next onLayout places the
 * panel to match them without animation. Each state change goes to the registered listeners and
 * raises an accessibility event.
 */
package com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel.entity.PanelState
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import kotlin.math.min
import briralia.BriraLiaUtils
import briralia.TagProvider

/**
 * Children must be given exactly in the order main view then panel, because every helper reaches
 * them through getChildAt(0) and getChildAt(1), and onMeasure throws for any other child count.
 */
class SlidingUpPanelLayout(context: Context, attrs: AttributeSet?) :
    ViewGroup(context, attrs, 0), TagProvider {


    /**
     * Called for params that fail checkLayoutParams, so any plain ViewGroup.LayoutParams handed to
     * addView is wrapped in this class's LayoutParams, keeping its size and margins and setting
     * weight to 0.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    /**
     * Inflated children get LayoutParams that also read android:layout_weight, which
     * getChildHeightSpec uses.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return LayoutParams.from(context, attrs)
    }

    private val TAG = "SlidingUpPanelLayout"

    override val tag: String
        get() = TAG
    private val scrollDuration = 400

    /**
     * Represents the current slide offset for the panel. It is 0 if the panel is collapsed,
     * negative if it is hidden, and 1 if expanded.
     */
    private var slideOffset = 0f

    /**
     * This panel is treated as a bottom sliding panel if this is set to true; otherwise, the
     * layout treats it as a top sliding panel.
     */
    private val slideFromBottom = true

    /**
     * How far the panel can travel between its collapsed and expanded positions.
     * Given in pixels.
     */
    private var slideRange = 0

    /**
     * Offset within the slideable view from which touches are left to its children.
     */
    private val draggingAreaHeight by lazy{
        context.resources.getDimensionPixelSize(R.dimen.osp_slideable_panel_min_height)
    }

    /**
     * When set, the area check in [isInDraggingArea] is skipped.
     */
    var restrictedDraggingAreaEnabled = true

    /**
     * Scale factor for the main view. animateMainView shrinks the main view toward 1 - (maxScale -
     * 1) as the panel opens, so 1.19 gives 0.81 when fully open.
     */
    var maxScale = 1.19f
    var focusPosY = 0f
    /**
     * Extra translationY given to the main view at full open. applyParallax does nothing while
     * this stays at -1 or 0.
     */
    var parallaxDistance = -1
    /**
     * Height in pixels of the panel that stays on screen when collapsed. It is subtracted from the
     * main view's height and from slideRange, so it must be set before measuring.
     */
    var collapsedHeight = -1
    /**
     * When true the panel draws over the main view, which keeps its full height and is not clipped
     * in drawChild.
     */
    var isOverlay = false
    var touchEnabled = true
    /**
     * Switches animateMainView from scaling the main view to translating it toward focusPosY.
     */
    var flipped = false

    /** A panel view is locked into internal scrolling or another condition that
     * is preventing a drag. */
    private var dragIntercepted = false

    /**
     * Each entry is cast to PanelStateListener when a state is dispatched, so anything else placed
     * here throws then. Copy-on-write keeps the loop valid even if a listener changes the list.
     */
    private val listeners: MutableList<Any> = CopyOnWriteArrayList()
    /**
     * Current state of the slideable view.
     */
    private var panelState: PanelState = defaultState

    /**
     * Set when the layout must resync the slide offset with the panel state.
     */
     private var needsLayout = true
     /**
      * Lazy, so creation waits until first use. dragCallback is initialized further down the class
      * and would not yet exist if this ran during construction.
      */
     private val mDragHelper by lazy {
         PanelDragHelper.create(this, 0.5f, null, dragCallback)
     }
     /**
      * The anchored offset. At 1 it coincides with expanded, so onViewReleased and setPanelState
      * send ANCHORED and EXPANDED to the same top.
      */
     private val anchorPoint = 1f
      /**
       * Position of the last ACTION_DOWN seen by onInterceptTouchEvent. Later MOVE events measure
       * their travel from it.
       */
      var initialY = 0f
      var initialX = 0f
      /**
       * Reused by drawChild on every draw to read and narrow the clip bounds.
       */
      val tmpRect = Rect()
     /**
      * Replaced on each animateMainView call, so isRunning and isStarted always describe the
      * latest main view animation.
      */
     var animatorSet = AnimatorSet()

    private val mMainView: View
        /**
         * Main view holds other views. This is supposed to have index 0.
         */
        get() = getChildAt(0)

    private val mSlideableView: View
        /**
         * Slideable view is supposed to have index 1.
         */
        get() = getChildAt(1)

    /**
     * Scales parallaxDistance by the open part of slideOffset, ignoring negative (hiding) offsets,
     * and negates it for a bottom panel. Example: distance 100, offset 0.5 gives 50, so
     * translationY becomes -50 and the main view rises with the panel.
     */
    private val currentParallaxOffset: Int
        get() {
            val offset = (parallaxDistance * max(slideOffset, 0f)).toInt()
            return if (slideFromBottom) -offset else offset
        }


    ///////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////   Panel interface

    /**
     * Whether the panel is expanded or anchored.
     */
    val isExpanded: Boolean
        get() = panelState.let { it === PanelState.EXPANDED || it === PanelState.ANCHORED }

    /**
     * Told of each change of the panel's state; the layout keeps its listeners in [listeners].
     */
    interface PanelStateListener {
        fun onPanelStateChanged(panel: View, previousState: PanelState, newState: PanelState)
    }

    /**
     * Same answer as isExpanded, so it is also true for ANCHORED.
     */
    fun isPanelOpened(): Boolean = isExpanded

    /**
     * Collapses the panel and scales the main view back, as a toggle of an open panel does.
     */
    fun closePanel() {
        // With the layout disabled, already collapsed, dragging or awaiting layout, setPanelState
        // does not animate, yet the main view scale is still reset here.
        setPanelState(PanelState.COLLAPSED)
        animateMainView(0f, true)
    }

    /**
     * Sets the height the panel shows when collapsed; with [open] the panel then expands on the
     * next layout.
     */
    fun setPanelHeight(height: Float, open: Boolean) {
        // Fractional pixels are dropped by toInt. needsLayout makes the next onLayout re-place the
        // panel from panelState using the new height.
        collapsedHeight = height.toInt()
        needsLayout = true
        requestLayout()
        if (open) {
            // needsLayout was just set, so setPanelState only records EXPANDED, and the coming
            // layout puts the panel at offset 1 without animation.
            setPanelState(PanelState.EXPANDED)
        }
    }

    /**
     * A light or a dark background for the panel.
     */
    fun setThemeMode(light: Boolean) {
        // Reaches the panel by index, so it only works once both children have been inflated.
        mSlideableView.setBackgroundColor(
            context.getColor(if (light) R.color.edit_panel_background_light else R.color.edit_panel_background_dark)
        )
    }



    ///////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////// Class lifecycle

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The panel exists only after inflation, so its click handling can be set up here at the
        // earliest.
        setupSlideableView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh attach re-syncs slideOffset from panelState at the next layout, instead of
        // trusting an offset from an earlier window.
        needsLayout = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        needsLayout = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Both dimensions are taken as the final size through setMeasuredDimension, so an
        // unbounded spec cannot be used.
        check(widthMode != MeasureSpec.UNSPECIFIED) { "Width must have an exact value or MATCH_PARENT" }
        check(heightMode != MeasureSpec.UNSPECIFIED) { "Height must have an exact value or MATCH_PARENT" }
        val childCount = childCount
        check(childCount == 2) { "Sliding up panel layout must have exactly 2 children!" }
        mSlideableView.let {
            // A panel made non-visible from outside turns the state into HIDDEN directly, with no
            // listener call. isSlideable then turns dragging off.
            if (it.visibility != VISIBLE) {
                panelState = PanelState.HIDDEN
            }
        }
        val layoutHeight = heightSize - paddingTop - paddingBottom
        val paddedWidth = widthSize - paddingLeft - paddingRight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            // Only the main view is skipped when GONE. The panel is always measured so slideRange
            // stays defined.
            if (child.visibility == GONE && i == 0) {
                continue
            }
            val childWidthSpec = getChildWidthSpec(child, paddedWidth, lp)
            val childHeightSpec = getChildHeightSpec(child, layoutHeight, lp)
            child.measure(childWidthSpec, childHeightSpec)
            if (child === mSlideableView) {
                // Example: a panel measured at 1000 with collapsedHeight 200 gives slideRange 800,
                // the pixel travel between offset 0 and offset 1.
                slideRange = mSlideableView.measuredHeight - collapsedHeight
            }
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recalculate sliding offsets, since size changed
        if (h != oldh) {
            needsLayout = true
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val childCount = childCount

        // Runs before any child is placed, so computeTopForOffset below uses the offset that
        // matches panelState after a resize, attach or state change made before layout.
        syncOffsetWithState()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            // A GONE panel is still placed during normal layouts, but on a resync layout any GONE
            // child is left alone.
            if (child.visibility == GONE && (i == 0 || needsLayout)) {
                continue
            }
            // Every child except the panel starts at the top padding. Only the panel's top follows
            // slideOffset.
            var childTop = paddingTop
            val height = child.measuredHeight

            if (child === mSlideableView) {
                childTop = computeTopForOffset(slideOffset)
            }

            if (!slideFromBottom && child === mMainView && !isOverlay) {
                childTop = computeTopForOffset(slideOffset) + mSlideableView.measuredHeight
            }

            val childBottom = childTop + height
            val childLeft = paddingLeft + lp.leftMargin
            val childRight = childLeft + child.measuredWidth

            child.layout(childLeft, childTop, childRight, childBottom)
        }

        if (needsLayout) {
            // The panel has just been re-placed from state, so the main view is hidden again if an
            // opaque panel fully covers it.
            updateMainVisibility()
        }

        applyParallax()

        // Clearing this ends the resync window. From now on setPanelState animates instead of only
        // recording the state.
        needsLayout = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With touch disabled or the panel hidden, events get the default view handling.
        if (!isEnabled || !isSlideable) {
            // Sliding is disabled.
            return super.onTouchEvent(event)
        }
        try {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Touches outside the panel are ignored unless a drag is already in progress, so a
            // drag can carry on past the panel's edge.
            if (!isInSlideableArea(x, y) && !mDragHelper.isDragging()) {
                BriraLiaUtils.debug(this@SlidingUpPanelLayout, "onTouchEvent skip")
                return super.onTouchEvent(event)
            }
            mDragHelper.processTouchEvent(event)
        } catch (e: Exception) {
            BriraLiaUtils.debug(this@SlidingUpPanelLayout, "onTouchEvent error=$e")
            return super.onTouchEvent(event)
        }
        // Touches handed to the drag helper are always consumed.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isSlideable) {
            // Stops any drag in progress when the panel becomes non-slideable mid-gesture.
            mDragHelper.abort()
            return super.onInterceptTouchEvent(ev)
        }

        val x = ev.x
        val y = ev.y
        // Distances are from the last ACTION_DOWN. On a DOWN event they still refer to the
        // previous gesture, and that branch does not use them.
        val adx = Math.abs(x - initialX)
        val ady = Math.abs(y - initialY)
        val slop: Int = mDragHelper.getTouchSlop()

        if (!isInSlideableArea(x.toInt(), y.toInt())) {
            BriraLiaUtils.debug(this@SlidingUpPanelLayout, "onInterceptTouchEvent skip")
            return super.onInterceptTouchEvent(ev)
        }

        // A true result, possible only when restrictedDraggingAreaEnabled is false, means the
        // touch lies in the panel's lower part below draggingAreaHeight. Such touches are never
        // intercepted, so the panel's children receive them.
        if (isInDraggingArea(x.toInt(), y.toInt())) {
            BriraLiaUtils.debug(this@SlidingUpPanelLayout, "isScrollArea")
            return false
        }

        val action = ev.actionMasked
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                dragIntercepted = false
                initialX = x
                initialY = y
                if (!isInSlideableArea(x.toInt(), y.toInt())) {
                    mDragHelper.cancel()
                    dragIntercepted = true
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Gives the gesture up when it has moved past slop vertically but more sideways
                // than vertically. Example: DOWN at (100,100), MOVE to (140,115), slop 8: ady 15 >
                // 8 and adx 40 > 15, so the drag helper is cancelled and dragIntercepted stops
                // tryCaptureView until the next DOWN.
                if (!(ady <= slop || adx <= ady)) {
                    mDragHelper.cancel()
                    dragIntercepted = true
                    return false
                }
                return mDragHelper.shouldInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                BriraLiaUtils.debug(
                    this@SlidingUpPanelLayout, "isDragging=${mDragHelper.isDragging()} "
                )

                // Lets a drag already in progress finish by feeding the UP or CANCEL to the helper
                // and taking the event from the children.
                if (mDragHelper.isDragging()) {
                    mDragHelper.processTouchEvent(ev)
                    return true
                }
            }

            else -> {}
        }

        return mDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val save = canvas.save()
        // Only the main view is clipped. The panel always draws in full.
        if (mSlideableView !== child) {
            // Clip against the slider; no sense drawing what will immediately be covered
            canvas.getClipBounds(tmpRect)
            if (!isOverlay) {
                if (slideFromBottom) {
                    BriraLiaUtils.verbose(
                        this@SlidingUpPanelLayout, "drawChild mTmpRect.bottom : " +
                                tmpRect.bottom + "  mSlideableView.getTop() : " + mSlideableView.top
                    )
                    // Cuts the main view at the panel's current top, so pixels the panel will
                    // cover are not drawn. Example: clip bottom 2000, panel top 1400, so the main
                    // view draws only down to 1400.
                    tmpRect.bottom = min(tmpRect.bottom, mSlideableView.top)
                } else {
                    BriraLiaUtils.verbose(
                        this@SlidingUpPanelLayout, "drawChild mTmpRect.top : " +
                                tmpRect.top + "  mSlideableView.getBottom() : " + mSlideableView.bottom
                    )
                    tmpRect.top = max(tmpRect.top, mSlideableView.bottom)
                }
            }
            canvas.clipRect(tmpRect)
        }
        val result = super.drawChild(canvas, child, drawingTime)
        // Restores the canvas saved above, so the clip never carries over to the next child.
        canvas.restoreToCount(save)
        return result
    }

    /**
     * Checks if the item in the coordinates of the slideable panel view.
     *
     * @param x the X coordinate
     * @param y the Y coordinate
     * @return `true` if the item clicked, `false` otherwise.
     */
    private fun isInSlideableArea(x: Int, y: Int): Boolean {
        val vec = toSlideableCoords(x, y)
        val rx = vec[0]
        val ry = vec[1]
        // Both ends are inclusive, so a touch exactly on the right or bottom edge still counts as
        // inside.
        val returnWidthCheck = rx in 0..mSlideableView.width
        val returnHeightCheck = ry in 0..mSlideableView.height
        return returnWidthCheck && returnHeightCheck
    }

    /**
     * Turns a point in this layout's coordinates into the panel's own coordinates by comparing
     * both views' screen positions. Example: layout at screen y 100, panel at screen y 900, touch
     * y 850 gives 100 + 850 - 900 = 50.
     */
    private fun toSlideableCoords(x: Int, y: Int): IntArray {
        val r = IntArray(2)
        val sliding_location = IntArray(2)
        mSlideableView.getLocationOnScreen(sliding_location)
        val test_field_location = IntArray(2)
        this.getLocationOnScreen(test_field_location)

        r[0] = test_field_location[0] + x - sliding_location[0]
        r[1] = test_field_location[1] + y - sliding_location[1]

        return r
    }

    /**
     * Set up main view for animation
     *
     * @param slideOffset float see [.smoothSlideTo]
     * @param hasDuration true: start animation with duration
     *
     */
    fun animateMainView(slideOffset: Float, hasDuration: Boolean) {
        // A call made while an animation is running or started does not animate. It cancels that
        // animation and leaves a new empty set, so the next call can start again.
        if (!animatorSet.isRunning && !animatorSet.isStarted) {
            // Offsets outside 0..1, such as the negative offsets of a hiding panel, leave the main
            // view as it is.
            if (slideOffset.toDouble() !in 0.0..1.0) return
            animatorSet = AnimatorSet()
            // Example: maxScale 1.19, offset 1 gives 1 + 0.19 * -1 = 0.81, and offset 0 gives 1. A
            // flipped layout always keeps scale 1.
            val endScale = if (!flipped) 1.0f + (maxScale - 1) * (0 - slideOffset) else 1.0f
            animatorSet.playTogether(ObjectAnimator.ofFloat(mMainView, "scaleX", endScale))
            animatorSet.playTogether(ObjectAnimator.ofFloat(mMainView, "scaleY", endScale))
            // Only a flipped layout moves the main view. It moves up by offset times the distance
            // from half the panel's top to focusPosY.
            val endY = if (flipped) (0 - slideOffset) *
                    (focusPosY - mSlideableView.top / 2f) else 0f
            BriraLiaUtils.debug(
                this@SlidingUpPanelLayout, "main animation scaleRate=" +
                        endScale
                        + " focusPosStartY=" + focusPosY
                        + " endY=" + endY
                        + " slideOffset=" + slideOffset
                        + " top=" + mSlideableView.top / 2f
                        + " mainWidth=" + mMainView.measuredWidth
            )
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    mMainView, "translationY",
                    mMainView.translationY, endY
                )
            )
            // Drag frames use a zero duration so the main view follows the finger, while taps and
            // toggles animate for 300 ms.
            animatorSet.duration = if (hasDuration) 300L else 0L
            animatorSet.start()
        } else {
            BriraLiaUtils.debug(this@SlidingUpPanelLayout, "main animator set cancel")
            animatorSet.cancel()
            animatorSet = AnimatorSet()
        }
    }

    /**
     * Updates the main view visibility depending on whether the opaque slideable view covers it.
     */
    fun updateMainVisibility() {
        if (childCount == 0) return
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        val childrenLeft = paddingLeft
        val childrenRight = width - paddingRight
        val childrenTop = paddingTop
        val childrenBottom = height - paddingBottom
        val clipLeft: Int
        val clipRight: Int
        val clipTop: Int
        val clipBottom: Int
        // Only an opaque panel background can hide the main view. Otherwise all clip edges are 0,
        // which any main view with a positive right or bottom edge fails, so it stays VISIBLE.
        if (isOpaque(mSlideableView)) {
            clipLeft = mSlideableView.left
            clipRight = mSlideableView.right
            clipTop = mSlideableView.top
            clipBottom = mSlideableView.bottom
        } else {
            clipBottom = 0
            clipTop = clipBottom
            clipRight = clipTop
            clipLeft = clipRight
        }
        val child = getChildAt(0)
        // Main view bounds are first cut to the padded content area, so a child running into the
        // padding can still count as covered.
        val left = max(childrenLeft, child.left)
        val top = max(childrenTop, child.top)
        val right = min(childrenRight, child.right)
        val bottom = min(childrenBottom, child.bottom)
        val vis =
            if (left >= clipLeft && top >= clipTop && right <= clipRight && bottom <= clipBottom) INVISIBLE else VISIBLE
        child.visibility = vis
    }

    private val dragCallback: PanelDragHelper.Callback = object : PanelDragHelper.Callback() {

        // Tells the helper the vertical travel available, the same pixel range that
        // computeTopForOffset maps offsets over.
        override fun getViewVerticalDragRange(view: View): Int {
            return slideRange
        }

        override fun tryCaptureView(view: View, pointerId: Int): Boolean {
            // Only the panel can be grabbed, and not while a sideways gesture has set
            // dragIntercepted.
            return (!dragIntercepted) && (view === mSlideableView)
        }

        /**
         * Called when we set dragView to a new position; we should update panelState and slideOffset
         */
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // Every move of the panel, whether dragged or settling, updates offset, state and main
            // view through dragToTop.
            dragToTop(top)
            invalidate()
        }

        /**
         * Here we are just making sure that the bounds are within our allowed panel range.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val collapsedTop = computeTopForOffset(0f)
            val expandedTop = computeTopForOffset(1f)
            return if (slideFromBottom) {
                // For a bottom panel the expanded top is the smaller number. Example: expanded
                // 1000, collapsed 1800, so a requested top of 900 becomes 1000 and 1900 becomes
                // 1800.
                min(max(top, expandedTop), collapsedTop)
            } else {
                min(max(top, collapsedTop), expandedTop)
            }
        }

        /**
         * Called when a child view is captured for dragging.
         */
        override fun onViewCaptured(capturedChild: View, pointerId: Int) {
            // Makes the main view visible again if updateMainVisibility hid it behind an opaque
            // panel, before the panel moves off it.
            showHiddenChildren()
        }

        /**
         * Called when the dragged view is released; settles it at the collapsed, anchored
         * or expanded position.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Flipped for a bottom panel so a positive value always means a fling toward open.
            val floatYVelocity = if (slideFromBottom) -yvel else yvel
            val top: Int

            // With anchorPoint 1, any upward fling opens fully, and a downward fling below offset
            // 1 collapses. Example: no fling at offset 0.6 passes 0.6 >= 0.5 and settles at offset
            // 1, while 0.4 settles at 0.
            if (floatYVelocity > 0 && slideOffset <= anchorPoint) {
                top = computeTopForOffset(anchorPoint)
            } else if (floatYVelocity > 0 && slideOffset > anchorPoint) {
                top = computeTopForOffset(1 + 0f)
            } else if (floatYVelocity < 0 && slideOffset >= anchorPoint) {
                top = computeTopForOffset(anchorPoint)
            } else if (floatYVelocity < 0 && slideOffset < anchorPoint) {
                top = computeTopForOffset(0 + 0f)
            } else if (slideOffset >= (1 + anchorPoint) / 2) {
                top = computeTopForOffset(1 + 0f)
            } else if (slideOffset >= anchorPoint / 2) {
                top = computeTopForOffset(anchorPoint)
            } else {
                top = computeTopForOffset(0 + 0f)
            }
            
            // Only the top changes. The panel keeps its current left while the helper animates it
            // to the chosen top.
            mDragHelper.settleCapturedViewAt(releasedChild.left, top)
            invalidate()
        }

        override fun onViewDragStateChanged(state: Int) {
            BriraLiaUtils.debug(this@SlidingUpPanelLayout, "onViewDragStateChanged $state")
            // 0: the drag helper is idle
            if (mDragHelper.getViewDragState() == 0) {
                // Recomputes the resting offset from the panel's real top instead of trusting the
                // last drag frame.
                var newOffset = computeOffsetForTop(mSlideableView.top)
                // An offset resting strictly between 0 and 1 is rounded up to 1, so a settled
                // panel reports EXPANDED rather than ANCHORED.
                slideOffset = if (newOffset > 0f && newOffset < 1f) 1f else newOffset
                applyParallax()

                if (slideOffset == 1f) {
                    updateMainVisibility()
                    setPanelStateInternal(PanelState.EXPANDED)
                } else if (slideOffset == 0f) {
                    setPanelStateInternal(PanelState.COLLAPSED)
                } else if (slideOffset < 0) {
                    setPanelStateInternal(PanelState.HIDDEN)
                    // A panel settled below its collapsed position is made INVISIBLE, and
                    // showHiddenChildren brings it back on the next capture or slide.
                    mSlideableView.let { it.visibility = INVISIBLE }
                } else {
                    updateMainVisibility()
                    setPanelStateInternal(PanelState.ANCHORED)
                }
            }
        }
    }

    fun syncOffsetWithState() {
        // Runs only while a resync is pending. Otherwise the offset set by dragging and settling
        // is kept.
        if (!needsLayout) {
            return
        }

        slideOffset = when (panelState) {
            PanelState.EXPANDED, PanelState.ANCHORED -> 1f
            PanelState.COLLAPSED -> 0f
            // Hidden means the collapsed top pushed down by collapsedHeight. Example: collapsed
            // top 1800, collapsedHeight 200, slideRange 800: (1800 - 2000) / 800 = -0.25.
            PanelState.HIDDEN -> computeOffsetForTop(
                computeTopForOffset(0f) + if (slideFromBottom) collapsedHeight else -collapsedHeight
            )
            else -> 0f
        }
    }

    /**
     * This is a helper function, to convert values between the slideOffset scale and screen
     * coordinates.
     */
    private fun computeTopForOffset(pxOffset: Float): Int {
        val h = mSlideableView.measuredHeight

        val topOffset: Int

        // Example for a bottom panel: height 2000, no bottom padding, collapsedHeight 200,
        // slideRange 800. Offset 0 gives top 1800, offset 1 gives 1000, and offset 0.5 gives 1400.
        if (slideFromBottom) {
            topOffset = (pxOffset * slideRange).toInt()
            return measuredHeight - paddingBottom - collapsedHeight - topOffset
        } else {
            topOffset = (pxOffset * slideRange).toInt()
            return paddingTop - h + collapsedHeight + topOffset
        }
    }

    /**
     * This is a helper function, to convert values between screen coordinates and the
     * slideOffset scale.
     */
    private fun computeOffsetForTop(topPosition: Int): Float {
        // Inverse of computeTopForOffset, measured from the collapsed top. Example: with collapsed
        // top 1800 and slideRange 800, top 1400 gives (1800 - 1400) / 800 = 0.5. A slideRange of 0
        // would divide by zero here.
        val top = computeTopForOffset(0f).toFloat()
        return if (slideFromBottom) {
            (top - topPosition) / slideRange
        } else {
            (topPosition - top) / slideRange
        }
    }

    /**
     * Updates the slide offset and the main view while the panel is dragged to [newTop].
     */
    private fun dragToTop(newTop: Int) {
        // Set on every frame, but setPanelStateInternal skips repeats, so listeners hear DRAGGING
        // once per drag.
        setPanelStateInternal(PanelState.DRAGGING)
        slideOffset = computeOffsetForTop(newTop)
        applyParallax()
        animateMainView(slideOffset, false)
        val lp = mMainView.layoutParams as LayoutParams
        val defaultHeight = height - paddingBottom - paddingTop - collapsedHeight
        // At or below the collapsed position the main view is resized to end at the panel's top.
        // Example: height 2000, no padding, collapsedHeight 200: newTop 1900 gives height 1900,
        // and newTop 1800 equals defaultHeight 1800, so it goes back to MATCH_PARENT.
        if (slideOffset <= 0 && !isOverlay) {
            val mainHeight = if (slideFromBottom) {
                newTop - paddingBottom
            } else {
                height - paddingBottom - mSlideableView.measuredHeight - newTop
            }
            lp.height = mainHeight
            if (mainHeight == defaultHeight) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            mMainView.requestLayout()
        } else if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT && !isOverlay) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            mMainView.requestLayout()
        }
    }

    private fun setPanelStateInternal(state: PanelState) {
        BriraLiaUtils.debug(this@SlidingUpPanelLayout, "setPanelStateInternal $state")
        // Repeats of the current state send nothing, so listeners see only real changes.
        if (panelState === state) return
        val oldState = panelState
        // Assigned before dispatch, so listeners that read isExpanded see the new state.
        panelState = state
        dispatchPanelStateChanged(this, oldState, state)
    }

    /**
     * Change panel state to the given state with animation.
     */
    fun setPanelState(state: PanelState) {
        // A settle already running is stopped, so the new target is not fought by the old one.
        if (mDragHelper.getViewDragState() == 2) {
            BriraLiaUtils.debug(this@SlidingUpPanelLayout, "View is settling. Aborting animation.")
            mDragHelper.abort()
        }

        if (state === PanelState.DRAGGING) {
            throw IllegalArgumentException("Panel state cannot be DRAGGING.")
        }

        // Dragging blocks programmatic changes. While the user drags, setPanelState is ignored.
        if (!isEnabled || (panelState === state || panelState === PanelState.DRAGGING)) {
            return
        }

        // Before the first layout or a pending resync, no positions are valid to animate between,
        // so only the state is stored. onLayout then places the panel from it.
        if (needsLayout) {
            setPanelStateInternal(state)
            return
        }

        if (panelState === PanelState.HIDDEN) {
            // Makes the panel visible again before it slides back from HIDDEN, since
            // onViewDragStateChanged made it INVISIBLE.
            mSlideableView.let { it.visibility = VISIBLE }
            requestLayout()
        }

        when (state) {
            // ANCHORED and EXPANDED share offset 1 because anchorPoint is 1. The final state comes
            // from onViewDragStateChanged when the slide settles.
            PanelState.ANCHORED -> smoothSlideTo(1f)
            PanelState.COLLAPSED -> smoothSlideTo(0f)
            PanelState.EXPANDED -> smoothSlideTo(1f)
            PanelState.HIDDEN -> smoothSlideTo(
                computeOffsetForTop(
                    computeTopForOffset(0f) + if (slideFromBottom) collapsedHeight else -collapsedHeight
                )
            )
            else -> {}
        }
    }

    /**
     * Dispatch event when Panel State changed
     *
     * @param panel       sliding panel view
     * @param previousState state before change
     * @param newState    state after change
     */
    private fun dispatchPanelStateChanged(
        panel: View,
        previousState: PanelState,
        newState: PanelState
    ) {
        // Locking is not needed to keep the copy-on-write list consistent. It only keeps two
        // dispatches from running their listener loops at the same time.
        synchronized(listeners) {
            for (listener in listeners) {
                (listener as PanelStateListener).onPanelStateChanged(
                    panel,
                    previousState,
                    newState
                )
            }
        }

        // Lets accessibility services know the panel's state changed, as they would for a window.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
    }

    /**
     * Show hidden children if any. Restores visibility of the drag view if it was previously
     * hidden.
     */
     fun showHiddenChildren() {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only INVISIBLE children are restored. GONE children stay GONE.
            if (child.visibility == INVISIBLE) {
                child.visibility = VISIBLE
            }
        }
    }

    private fun smoothSlideTo(slideOffset: Float): Boolean {
        if (!isEnabled) {
            // Nothing to do.
            return false
        }
        val slidingViewTop = computeTopForOffset(slideOffset)
        // On a true result, meaning the helper has started moving the panel, a frame is posted so
        // computeScroll keeps driving the slide.
        if (mDragHelper.smoothSlideViewTo(
                mSlideableView,
                mSlideableView.left, slidingViewTop
            )
        ) {
            showHiddenChildren()
            ViewCompat.postInvalidateOnAnimation(this@SlidingUpPanelLayout)
            return true
        }
        return false
    }


    override fun computeScroll() {
        // Advances the settle once per frame and posts the next frame until the helper reports it
        // is done. Disabling the layout mid-slide stops the panel where it is.
        if (mDragHelper.continueSettling(true)) {
            if (!isEnabled) {
                mDragHelper.abort()
                return
            }
            ViewCompat.postInvalidateOnAnimation(this@SlidingUpPanelLayout)
        }
    }

    private fun getChildHeightSpec(child: View, layoutHeight: Int, lp: LayoutParams): Int {
        var layoutHeight = layoutHeight
        if (child === mMainView) {
            // The main view leaves room for the collapsed panel, except in overlay mode or when
            // the panel is hidden, where it takes the full height.
            if (!isOverlay && panelState !== PanelState.HIDDEN) {
                layoutHeight -= collapsedHeight
            }
        } else if (child === mSlideableView) {
            // The panel's top margin shrinks the height it may fill.
            layoutHeight -= lp.topMargin
        }

        return if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            MeasureSpec.makeMeasureSpec(layoutHeight, MeasureSpec.AT_MOST)
        } else {
            // A weight strictly between 0 and 1 sizes the child as that fraction of the available
            // height. Example: 1800 available with weight 0.5 gives exactly 900. Other weights
            // fall through to lp.height.
            if (lp.weight > 0 && lp.weight < 1) {
                layoutHeight = (layoutHeight * lp.weight).toInt()
            } else {
                if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutHeight = lp.height
                }
            }
            MeasureSpec.makeMeasureSpec(layoutHeight, MeasureSpec.EXACTLY)
        }
    }

    private fun getChildWidthSpec(child: View, layoutWidth: Int, lp: LayoutParams): Int {
        var layoutWidth = layoutWidth
        if (child === mMainView) {
            // Only the main view's horizontal margins reduce its width. The panel is measured
            // against the full padded width.
            layoutWidth -= lp.leftMargin + lp.rightMargin
        }
        val width: Int
        when (lp.width) {
            ViewGroup.LayoutParams.WRAP_CONTENT ->
                width = MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.AT_MOST)
            ViewGroup.LayoutParams.MATCH_PARENT ->
                width = MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.EXACTLY)
            else ->
                width = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
        }
        return width
    }


    private fun applyParallax() {
        // The default parallaxDistance of -1 disables this, so translationY is then left to
        // animateMainView.
        if (parallaxDistance > 0) {
            val mainViewOffset = currentParallaxOffset
            mMainView.translationY = mainViewOffset.toFloat()
        }
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        // A false result makes ViewGroup convert the params through generateLayoutParams(p), so
        // children always end up holding this class's LayoutParams.
        return p is LayoutParams && super.checkLayoutParams(p)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams()
    }

    val isSlideable: Boolean
        get() = touchEnabled && panelState !== PanelState.HIDDEN

     fun setupSlideableView() {
        // Clickable so taps on the panel reach the toggle listener below. Not focusable, so a tap
        // is not first taken as a focus change.
        mSlideableView.isClickable = true
        mSlideableView.isFocusable = false
        mSlideableView.isFocusableInTouchMode = false
        mSlideableView.setOnClickListener { onSlideableClick(this@SlidingUpPanelLayout, it) }
    }

    private fun onSlideableClick(panel: SlidingUpPanelLayout, view: View) {
        // Taps toggle only when the panel may move at all. A hidden panel or disabled touch
        // ignores them.
        if (panel.isEnabled && panel.isSlideable) {
            panel.togglePanel()
        }
    }

    fun togglePanel() {
        // Expanded or anchored collapses and scales the main view back to 1. Otherwise the panel
        // goes to offset 1 and the main view shrinks toward 1 - (maxScale - 1), 0.81 by default.
        if (isExpanded) {
            setPanelState(PanelState.COLLAPSED)
            animateMainView(0f, true)
        } else {
            setPanelState(PanelState.ANCHORED)
            animateMainView(1f, true)
        }
    }


    fun isInDraggingArea(x: Int, y: Int): Boolean {
        // The default is true, so by default the panel has no area handed to its children and
        // every in-panel touch can start a drag.
        if (restrictedDraggingAreaEnabled) {
            BriraLiaUtils.info(
                this@SlidingUpPanelLayout, "Restricted Dragging area enabled"
            )
            return false
        }

        val vec = toSlideableCoords(x, y)
        val rx = vec[0]
        val ry = vec[1]

        val returnWidthCheck = rx in 0..mSlideableView.width
        // The top draggingAreaHeight pixels of the panel stay draggable, and the rest of it, down
        // to its bottom edge, counts as the area left to children.
        val returnHeightCheck = draggingAreaHeight <= ry && ry <= mSlideableView.height
        return returnWidthCheck && returnHeightCheck
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {

        /**
         * Layout weight read from android:layout_weight; 0 if unspecified.
         */
        var weight = 0f
            private set

        /**
         * Params built in code with no arguments fill the parent in both directions and carry no
         * weight.
         */
        constructor() : super(MATCH_PARENT, MATCH_PARENT)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val lp = context.obtainStyledAttributes(
                attrs,
                LAYOUT_ATTRS
            )
            // Index 0 matches the single entry in LAYOUT_ATTRS. A missing attribute reads as 0,
            // which getChildHeightSpec treats as no weight.
            weight = lp.getFloat(
                0,
                0f
            )
            // The typed array is recycled once weight is read, so it is not touched after this.
            lp.recycle()
        }
        companion object {
            private val LAYOUT_ATTRS = intArrayOf(
                android.R.attr.layout_weight
            )

            /**
             * Get Layout Params from the attributes for this ViewGroup.
             *
             * @param attrs AttributeSet
             * @return LayoutParams
             */
            fun from(context: Context, attrs: AttributeSet?): LayoutParams {
                return LayoutParams(context, attrs)
            }
        }
    }

    companion object {
        /**
         * Panels start collapsed until a state is set or onMeasure finds the panel not visible.
         */
        private val defaultState = PanelState.COLLAPSED

        private fun isOpaque(view: View): Boolean {
            val background = view.background
            // A view with no background counts as not opaque, so it can never hide the main view.
            return background != null && background.opacity == PixelFormat.OPAQUE
        }
    }

}
