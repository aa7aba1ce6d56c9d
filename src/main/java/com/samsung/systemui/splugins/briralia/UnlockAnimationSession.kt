/*
 * Declares an unlock animation session that moves, fades and scales a surface, captures it and
 * finishes.
 */
package com.samsung.systemui.splugins.briralia

import android.graphics.Bitmap
import android.view.Surface

interface UnlockAnimationSession {
    fun getSurface(): Surface?
    fun getDisplayWidth(): Int = 0
    /**
     * Both display sizes return 0 unless an implementer overrides them.
     */
    fun getDisplayHeight(): Int = 0

    fun setTranslation(translateX: Float, translateY: Float)

    fun setAlpha(alpha: Float)

    fun setScale(scaleX: Float, scaleY: Float)

    fun applyTransaction()

    fun captureSurfaceBitmap(): Bitmap?

    fun isLauncherActivity(): Boolean

    fun finish()
}
