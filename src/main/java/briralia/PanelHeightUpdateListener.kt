/*
 * Animator callback that applies each animated colour frame to a view's background or to an
 * image's tint.
 */
package briralia

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat

class PanelHeightUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only kind 0 sets a background; every other value tints an ImageView, so a target of the
        // wrong type fails its cast.
        when (kind) {
            // Kinds 0 and 1 need Int colour values.
            0 -> (target as View).setBackgroundColor(animation.animatedValue as Int)
            else -> ImageViewCompat.setImageTintList(target as ImageView, ColorStateList.valueOf(animation.animatedValue as Int))
        }
    }
}
