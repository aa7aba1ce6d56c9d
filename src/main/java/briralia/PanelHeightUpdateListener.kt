package briralia

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import androidx.appcompat.animation.SeslRecoilAnimator
import androidx.appcompat.graphics.drawable.SeslRecoilDrawable
import androidx.core.widget.SeslGoToTopAnimationHelper
import androidx.core.widget.SeslGoToTopImageView

import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuListNormalPanel

/**
 * kind decides which type target must be and what the animated value drives. A mismatched pair
 * throws ClassCastException on the first frame.
 */
class PanelHeightUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Kinds 0 and 1 need Int colour values. Kind 2 needs a Float alpha.
            0 -> (target as View).setBackgroundColor(animation.animatedValue as Int)
            1 -> BindingAdapters.setTintColor(target as ImageView, animation.animatedValue as Int)
            2 -> {
                val holder = target as PopupHolder
                holder.contentView.setAlpha(animation.animatedValue as Float)
            }
            3 -> FloatingMenuListNormalPanel.updateHeight(target as FloatingMenuListNormalPanel, animation)
            4 -> SeslGoToTopAnimationHelper.b(target as SeslGoToTopImageView, animation)
            5 -> SeslRecoilAnimator.a(target as SeslRecoilAnimator, animation)
            else -> SeslRecoilDrawable.a(target as SeslRecoilDrawable, animation)
        }
    }
}
