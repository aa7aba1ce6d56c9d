/*
 * Logs animator start and end and passes each to its optional callback; no session opacity is set
 * and the controller's renderer is neither drawn nor released.
 */
package com.samsung.systemui.splugins.briralia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import briralia.DebugLogger

/**
 * Fade reveal animation listener
 */
internal class FadeAnimationListener(
    private val onAnimationStart: Runnable?,
    private val onAnimationEnd: Runnable?
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        DebugLogger.log("Fade Animation started")
        onAnimationStart?.run()
    }

    override fun onAnimationEnd(animation: Animator) {
        DebugLogger.log("Fade Animation ended")
        onAnimationEnd?.run()
    }
}
