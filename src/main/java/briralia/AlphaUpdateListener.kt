package briralia

import android.animation.ValueAnimator
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingButtonView

/**
 * The kind value selects the update behaviour: 0 (the floating button's snap animator) only
 * reads the animated value.
 */
class AlphaUpdateListener(val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    internal constructor(view: FloatingButtonView) : this(0)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Static field read; the value itself is unused.
                val n = FloatingButtonView.ZERO_FLAG
                animation.animatedValue as Float
            }
        }
    }
}
