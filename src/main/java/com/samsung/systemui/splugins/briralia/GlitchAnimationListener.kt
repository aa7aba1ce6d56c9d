/*
 * Handles start and end of the glitch reveal. Start makes the session fully opaque before running
 * the start callback. End repeats that, then releases and nulls the controller's renderer before
 * the end callback. No frame is drawn here.
 */
package com.samsung.systemui.splugins.briralia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import briralia.DebugLogger

/**
 * Glitch reveal animation listener with OpenGL
 */
internal class GlitchAnimationListener(
    private val session: UnlockAnimationSession,
    private val onAnimationStart: Runnable?,
    private val controller: UnlockAnimationControllerImpl,
    private val onAnimationEnd: Runnable?
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        DebugLogger.log("Glitch OpenGL Animation started")

        // Show the session immediately
        session.setAlpha(1.0f)
        session.applyTransaction()

        onAnimationStart?.run()
    }

    override fun onAnimationEnd(animation: Animator) {
        DebugLogger.log("Glitch OpenGL Animation ended")
        session.setAlpha(1.0f)
        session.applyTransaction()

        // Release renderer
        controller.openGLRenderer?.release()
        // Nulling after release means a repeated end call finds no renderer and skips the release.
        controller.openGLRenderer = null

        onAnimationEnd?.run()
    }
}
