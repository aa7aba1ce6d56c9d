/*
 * Drives the wiper reveal's start and end. At start it computes the zero-progress wiper geometry
 * from the screen size and the current interpolator, draws it with the current wiper color, then
 * makes the session fully opaque. At end it sets opacity again, releases and clears the
 * controller's renderer, and then runs the end callback.
 */
package com.samsung.systemui.splugins.briralia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator

import briralia.DebugLogger

/**
 * Wiper reveal animation listener with OpenGL
 */
internal class WiperAnimationListener(
    private val screenWidth: Float,
    private val screenHeight: Float,
    private val controller: UnlockAnimationControllerImpl,
    private val session: UnlockAnimationSession,
    private val onAnimationStart: Runnable?,
    private val onAnimationEnd: Runnable?
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        DebugLogger.log("Wiper OpenGL Animation started")

        // Initialize background at the start of the animation
        val fraction = 0.0f
        // Fraction 0 yields the starting angle, center, reach and progress, so the first frame
        // exists before the session is shown.
        val transforms = UnlockAnimationCalculator.calculateWiper(
            fraction,
            screenWidth,
            screenHeight,
            controller.currentInterpolator
        )

        try {
            // Render wiper effect with current color
            controller.openGLRenderer?.renderWiperEffect(
                transforms.angle,
                transforms.centerX,
                transforms.centerY,
                transforms.maxDistance,
                transforms.progress,
                controller.currentWiperColor
            )
        } catch (e: Exception) {
            // Render errors are logged and swallowed, so showing the session and running the start
            // callback still happen.
            Log.e("UnlockAnimationController", "Error rendering wiper background in onAnimationStart", e)
        }

        // Show the session immediately
        session.setAlpha(1.0f)
        session.applyTransaction()

        onAnimationStart?.run()
    }

    override fun onAnimationEnd(animation: Animator) {
        DebugLogger.log("Wiper OpenGL Animation ended")
        session.setAlpha(1.0f)
        session.applyTransaction()

        // Release renderer
        controller.openGLRenderer?.release()
        // Clearing the shared field keeps later ?. calls from touching a released renderer.
        controller.openGLRenderer = null

        onAnimationEnd?.run()
    }
}
