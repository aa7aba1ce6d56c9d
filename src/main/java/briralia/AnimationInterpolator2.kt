/*
 * Wraps one cubic bezier curve, built once per instance.
 */
package briralia

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * The ease-in-out curve shared by the plug-in's view animations.
 */
class AnimationInterpolator2 : Interpolator {
    /**
     * The control points mirror each other about the centre, so an input of 0.5 gives 0.5.
     */
    private val curve = PathInterpolator(0.33f, 0f, 0.67f, 1f)

    override fun getInterpolation(input: Float): Float = curve.getInterpolation(input)
}
