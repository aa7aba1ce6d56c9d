/*
 * Places one icon on a circle using two spring-driven values, an angle and a distance from the
 * centre. updatePosition either sets both values directly or springs toward them. Every spring
 * frame calls updateTransform, which turns the pair into a translation and shrinks and fades the
 * icon as it leaves the 0..180 degree arc. dismiss and show animate only the inner icon_wrap view,
 * apart from the orbit.
 */
package com.samsung.systemui.briralia.presentation.view.floating.circle

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.samsung.systemui.briralia.R
import kotlin.math.cos
import kotlin.math.sin
import kotlin.reflect.KMutableProperty0
import briralia.TagProvider
import briralia.DebugLog.logInfo

class FloatingButtonIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TagProvider {

    override val tag = "FloatingButtonIconView"

    var rotationAnimation: SpringAnimation? = null
    var distanceAnimation: SpringAnimation? = null
    private val expandDistance: Float by lazy {
        context.resources.getDimension(R.dimen.floating_button_expand_distance)
    }

    private val rotationValue = FloatValueHolder()
    private val distanceValue = FloatValueHolder()

    var onEnableChanged: ((Boolean) -> Unit)? = null

    var label = ""
    var iconEnabled = true

    private val imageWrap: View by lazy { findViewById<View>(R.id.icon_wrap) }

    fun dismiss() {
        logInfo("dismiss")
        isClickable = false
        imageWrap
            .animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .alpha(0f)
            .setDuration(200)
            .start()
    }

    fun expand(degree: Float, isSwipe: Boolean) {
        logInfo("expand: $degree")
        updatePosition(degree, expandDistance, isSwipe)
    }

    fun updateTransform() {
        val rotation = rotationValue.value
        val distance = distanceValue.value

        // Zero degrees points straight up, so rotation 0 gives translation (0, -distance) and
        // rotation 90 gives (distance, 0).
        val angle = (Math.PI * (rotation.minus(90f)) / 180f)
        translationX = distance * cos(angle).toFloat()
        translationY = distance * sin(angle).toFloat()

        // Outside 0..180 the scale falls linearly over 90 degrees: -45 or 225 gives 0.5, and -90
        // or anything beyond gives 0.
        val cosValue = if (rotation < 0 || rotation > 180) {
            (90f - (if (rotation < 0) -rotation else rotation - 180)).coerceAtLeast(0f) / 90f
        } else 1f
        // Alpha is the squared scale times how far out the icon is, so at -45 degrees and full
        // distance it is 0.25.
        val finalTransform = cosValue * cosValue * (distance / expandDistance)

        scaleX = cosValue
        scaleY = cosValue
        alpha = finalTransform

        // Only icons drawn at 80% opacity or more accept clicks.
        isClickable = alpha >= 0.8f
    }

    private fun animateSpring(
        spring: KMutableProperty0<SpringAnimation?>,
        value: Float,
        valueHolder: FloatValueHolder,
        stiffness: Float
    ) {
        // An existing spring is retargeted, so a new target continues the running motion instead
        // of starting a second animation.
        val springAnimation = spring.get()
        if (springAnimation != null) {
            springAnimation.animateToFinalPosition(value)
        } else {
            spring.set(
                SpringAnimation(valueHolder)
                    .setStartValue(valueHolder.value)
                    .addUpdateListener { _, _, _ -> updateTransform() }
                    .setSpring(SpringForce().setDampingRatio(0.8f).setStiffness(stiffness))
                    .apply { animateToFinalPosition(value) }
            )
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        logInfo("dispatchTouchEvent: $isClickable, $event")
        return super.dispatchTouchEvent(event)
    }

    fun show() {
        logInfo("show")
        imageWrap
            .animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setStartDelay(100)
            .withEndAction {
                isClickable = true
            }
    }

    fun updatePosition(rotation: Float, distance: Float, isSwipe: Boolean) {
        logInfo("updatePosition $rotation $distance")
        // The icon jumps without animation only on a drag update, when it already sits at or past
        // expandDistance and both springs exist and are idle. A missing spring counts as running,
        // so the first call always animates.
        if (!isSwipe && distanceValue.value >= expandDistance
            && !(distanceAnimation?.isRunning ?: true)
            && !(rotationAnimation?.isRunning ?: true)
        ) {
            rotationValue.value = rotation
            distanceValue.value = distance
            updateTransform()
        } else {
            animateSpring(
                ::rotationAnimation,
                rotation,
                rotationValue,
                300f
            )
            // The distance spring is stiffer than the rotation spring, so the icon settles on its
            // radius sooner than on its angle.
            animateSpring(::distanceAnimation, distance, distanceValue, 500f)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The icon stays unclickable until updateTransform sees enough alpha.
        isClickable = false
    }
}
