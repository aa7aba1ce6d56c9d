/*
 * Changes the app bar only once an indicator animation ends; the start, repeat and cancel
 * callbacks do nothing.
 */
package briralia

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView

internal class IndicatorAnimatorListener(
  private val view: BasicViewPagerAppBarView,
  private val pager: ViewPager2,
  private val index: Int,
) : Animator.AnimatorListener {

  override fun onAnimationRepeat(animation: Animator) {}

  override fun onAnimationEnd(animation: Animator) {
    // The pager step runs before the indicator is removed, and both use the index captured at
    // construction.
    view.moveNextAndRemove(pager, index)
    view.removeIndicator(index)
  }

  override fun onAnimationCancel(animation: Animator) {}

  override fun onAnimationStart(animation: Animator) {}
}
