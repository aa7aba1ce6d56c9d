/*
 * Drives the circle reveal's start and end. At start it computes the zero-progress circle from the
 * screen size, the fingerprint center and the controller's current interpolator, draws it through
 * the controller's renderer, then makes the session fully opaque. At end it sets full opacity
 * again, releases and clears the controller's shared renderer, and only then runs the caller's end
 * callback.
 */
package com.samsung.systemui.splugins.briralia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator

import briralia.DebugLogger

/**
 * Circle reveal animation listener with OpenGL
 */
internal class CircleAnimationListener(
    private val screenWidth: Float,
    private val screenHeight: Float,
    private val fingerprintCenterX: Float,
    private val fingerprintCenterY: Float,
    private val controller: UnlockAnimationControllerImpl,
    private val session: UnlockAnimationSession,
    private val onAnimationStart: Runnable?,
    private val onAnimationEnd: Runnable?
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        DebugLogger.log("Circle OpenGL Animation started")

        // Initialize background at the start of the animation
        val fraction = 0.0f
        // Progress 0 gives the first frame, so the background is drawn before the session becomes
        // visible.
        val transforms = UnlockAnimationCalculator.calculateCircle(
            fraction,
            screenWidth,
            screenHeight,
            fingerprintCenterX,
            fingerprintCenterY,
            interpolator = controller.currentInterpolator
        )

        try {
            // Render circular reveal effect with current shape and color
            controller.openGLRenderer?.renderCircleEffect(
                transforms.radius,
                transforms.centerX,
                transforms.centerY,
                controller.currentSpreadShape,
                controller.currentSpreadColor
            )
        } catch (e: Exception) {
            // A render failure is only logged, so the session is still shown and the start
            // callback still runs.
            Log.e("UnlockAnimationController", "Error rendering circle background in onAnimationStart", e)
        }

        // Show the session immediately
        session.setAlpha(1.0f)
        session.applyTransaction()

        onAnimationStart?.run()
    }

    override fun onAnimationEnd(animation: Animator) {
        DebugLogger.log("Circle OpenGL Animation ended")
        session.setAlpha(1.0f)
        session.applyTransaction()

        // Release renderer
        controller.openGLRenderer?.release()
        // Clearing the field makes later ?. calls on the renderer no-ops, so a repeated end skips
        // the release.
        controller.openGLRenderer = null

        onAnimationEnd?.run()
    }
}
