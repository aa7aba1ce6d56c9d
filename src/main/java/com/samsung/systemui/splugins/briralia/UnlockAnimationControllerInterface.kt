/*
 * Lets the host start and stop the unlock animation; the duration and both callbacks may be null.
 */
package com.samsung.systemui.splugins.briralia

/**
 * Plays the unlock animation on the session the host passes in.
 */
interface UnlockAnimationControllerInterface {
    fun startUnlockAnimation(session: Any, duration: Long?, onAnimationStart: Runnable?, onAnimationEnd: Runnable?)

    fun stopUnlockAnimation()
}
