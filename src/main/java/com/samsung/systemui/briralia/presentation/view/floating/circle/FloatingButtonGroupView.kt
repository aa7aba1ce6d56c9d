/*
 * Shows a half-hidden circular menu of icon views that fan out around the group's centre when
 * expanded. Dragging inside the expanded group turns into a scroll offset, and updateScroll
 * spreads the enabled icons 45 degrees apart, shifted by that offset. Layout always snaps the
 * group to defaultX and centres it vertically in the root view. Clicks on the expand and edit
 * buttons only report to the two callbacks, so the owner must flip expanded and call updateScroll
 * itself.
 */
package com.samsung.systemui.briralia.presentation.view.floating.circle

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.samsung.systemui.briralia.R
import kotlin.math.hypot
import briralia.TagProvider
import briralia.DebugLog.logDebug
import briralia.DebugLog.logInfo
import briralia.CommonUtils.Companion.removeFromParent

class FloatingButtonGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TagProvider {

    override val tag = "FloatingButtonGroupView"

    private val iconViews = mutableListOf<FloatingButtonIconView>()

    var expanded: Boolean = false
    var scrollOffset = 0f

    private val touchSlop: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.floating_button_touch_slop)
    }
    private val expandButtonIconView: View by lazy {
        findViewById<View>(R.id.expand_button_icon)
    }
    private val buttonContainer: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.button_container)
    }

    /**
     * Collapsed, the group sits a third of its width past the start edge; expanded, it sits 30px
     * further in. In RTL it first shifts left by rootView.width - width. With width 300 in LTR
     * this gives -100 collapsed and -70 expanded.
     */
    private val defaultX: Float
        get() = if (expanded) {
            if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                -(rootView.width - width) - width / 3f + 30f
            } else {
                -width / 3f + 30f
            }
        } else {
            if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                -(rootView.width - width) - width / 3f
            } else {
                -width / 3f
            }
        }

    var onExpandButtonClick: (Boolean) -> Unit = {}
    var onEditButtonClick: () -> Unit = {}

    fun rotateExpandButton(degree: Float) {
        expandButtonIconView
            .animate()
            .rotation(degree)
            .setDuration(300)
            .start()
    }

    fun animateToDefaultX() {
        animate().translationX(defaultX).setDuration(250).start()
    }

    fun updateScroll(isSwipe: Boolean) {
        val enabledIconViews = iconViews.filter { it.iconEnabled }

        // Up to five enabled icons fit without scrolling, and each extra one adds 45 degrees of
        // range: seven icons allow an offset of 0..90.
        val maxScroll = (enabledIconViews.size - 5).coerceAtLeast(0) * 45f
        scrollOffset = scrollOffset.coerceIn(0f, maxScroll)

        logInfo("updateScroll $scrollOffset | ${enabledIconViews.joinToString { it.label }}")

        // Only expanded icons are moved; collapsed ones keep their current position.
        enabledIconViews.forEachIndexed { i, it ->
            val degree = i * 45f + scrollOffset.unaryMinus()
            if (expanded) it.expand(degree, isSwipe)
        }
    }

    private val downPoint = PointF()
    private val lastPoint = PointF()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        logDebug("dispatchTouchEvent")

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                logDebug("onTouchDown")

                downPoint.x = ev.x
                downPoint.y = ev.y

                lastPoint.x = ev.x
                lastPoint.y = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                logDebug("onTouchMove")

                if (expanded) {
                    val centerX = width / 2f
                    val centerY = height / 2f

                    val moveX = ev.x
                    val moveY = ev.y

                    // Finger motion becomes rotation. Vertical movement counts with its sign set
                    // by which side of the centre the finger is on, and horizontal movement by
                    // which half it is in. Each part is divided by 4, so 40px of travel turns the
                    // ring 10 degrees.
                    val distanceDelta = (if (centerX > moveX) lastPoint.y - moveY else moveY - lastPoint.y)
                        .div(4)
                        .plus(0f)
                        .plus((if (centerY > moveY) moveX - lastPoint.x else lastPoint.x - moveX).div(4))

                    scrollOffset -= distanceDelta

                    logDebug("onTouchMove $distanceDelta")

                    // isSwipe false lets icons already at full distance jump straight to the new
                    // angle instead of springing there.
                    updateScroll(false)

                    lastPoint.x = moveX
                    lastPoint.y = moveY
                }
            }
        }

        val dx = downPoint.x - ev.x
        val dy = downPoint.y - ev.y
        val distance = hypot(x = dx, y = dy)

        // 判断是否移动超过 touchSlop
        val event = if (distance >= touchSlop) {
            MotionEvent.obtain(ev).apply { setAction(MotionEvent.ACTION_CANCEL) }
        } else {
            ev
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        expandButtonIconView.setOnClickListener { onExpandButtonClick(!expanded) }
        findViewById<View>(R.id.edit_button).setOnClickListener { onEditButtonClick() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Reapplied on every layout pass, which overrides any earlier translationX from
        // animateToDefaultX.
        translationX = defaultX
        translationY = (rootView.height / 2f) - (this.height / 2f)
    }

    fun setIconViewList(list: List<FloatingButtonIconView>) {
        // Old icons are detached and unhooked first, so a view from a previous list no longer
        // triggers updateScroll.
        iconViews.toList().forEach {
            it.removeFromParent()
            it.onEnableChanged = null
        }

        iconViews.clear()
        iconViews.addAll(list)

        list.forEach {
            // Enabling or disabling an icon changes the count behind maxScroll, so the positions
            // are recomputed.
            it.onEnableChanged = { updateScroll(false) }
            buttonContainer.addView(
                it,
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                })
        }
    }
}
