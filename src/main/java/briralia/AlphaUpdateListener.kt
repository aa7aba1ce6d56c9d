package briralia

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.chip.SeslChipGroup
import com.samsung.systemui.lockstar.presentation.view.floating.list.FloatingButtonView

/**
 * The kind value selects the update behaviour: 0 only reads the animated value, while any other
 * kind writes it to the alpha of a weakly held view.
 */
class AlphaUpdateListener(val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    constructor(view: FloatingButtonView) : this(0)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Static field read; the value itself is unused.
                val n = FloatingButtonView.ZERO_FLAG
                animation.animatedValue as Float
            }
            1 -> {
                val o = SeslChipGroup.o
                ((animation as WeakViewAnimator).viewRef.get() as View?)?.alpha = animation.animatedValue as Float
            }
            else -> {
                val o = SeslChipGroup.o
                ((animation as WeakViewAnimator).viewRef.get() as View?)?.alpha = animation.animatedValue as Float
            }
        }
    }
}
