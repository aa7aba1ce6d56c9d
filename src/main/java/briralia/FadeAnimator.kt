/*
 * Builds a cross-fade for views in the root layout: a fade-out and a delayed fade-in that share
 * one interpolator loaded from the root's context.
 */
package briralia

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.R

class FadeAnimator(
    val rootView: FrameLayout
) {

    val holder = ViewStack()

    init {
        val interpolator = AnimationUtils.loadInterpolator(
            rootView.context, R.interpolator.sesl_interpolator_0_0_1_1
        )

        val showAnimator = ObjectAnimator.ofFloat(null, View.ALPHA, 0f, 1f).apply {
            this.interpolator = interpolator
            duration = 200
            // The 100 ms delay equals the hide duration, so when both play together the fade-in
            // starts as the fade-out ends and finishes at 300 ms.
            startDelay = 100
            addListener(VisibilityAnimatorListener2(this))
        }

        val hideAnimator = ObjectAnimator.ofFloat(null, View.ALPHA, 1f, 0f).apply {
            this.interpolator = interpolator
            duration = 100
            addListener(HideAnimatorListener(this, this@FadeAnimator))
        }

        AnimatorSet().apply { playTogether(hideAnimator, showAnimator) }
    }

}
