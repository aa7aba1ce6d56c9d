/*
 * Moves a tab indicator drawable between two tab titles as an offset goes from 0 to 1, in one of
 * two styles picked by mode. Mode 0 slides both horizontal edges from the start tab's rectangle to
 * the end tab's. Any other mode switches to the end tab's rectangle at offset 0.5, with the alpha
 * computed separately for each half. Only the left bound, the right bound and the alpha change;
 * top and bottom are kept.
 */
package briralia;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class SeslTabIndicatorInterpolator extends TabIndicatorAnimator {
   public final int mode;

   public SeslTabIndicatorInterpolator(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
      switch(this.mode) {
      case 0: {
         RectF startRect = TabIndicatorAnimator.indicatorRectForTab(tabLayout, startTitle);
         RectF endRect = TabIndicatorAnimator.indicatorRectForTab(tabLayout, endTitle);
         float leftFraction;
         float rightFraction;
         // The leading edge moves along a sine curve, the trailing edge along a cosine curve
         if (startRect.left < endRect.left) {
            // The angle spans a quarter turn. At offset 0.5 it is about 0.785, giving sin 0.707
            // and 1 - cos 0.293, so the leading edge has moved further than the trailing one; both
            // fractions reach 1 at offset 1.
            double angle = offset * 3.141592653589793 / 2.0;
            leftFraction = (float)(1.0 - Math.cos(angle));
            rightFraction = (float)Math.sin(angle);
         } else {
            double angle = offset * 3.141592653589793 / 2.0;
            leftFraction = (float)Math.sin(angle);
            rightFraction = (float)(1.0 - Math.cos(angle));
         }

         indicator.setBounds(AnimationMath.lerp((int)startRect.left, (int)endRect.left, leftFraction), indicator.getBounds().top,
               AnimationMath.lerp((int)startRect.right, (int)endRect.right, rightFraction), indicator.getBounds().bottom);
         return;
      }
      default: {
         RectF rect = TabIndicatorAnimator.indicatorRectForTab(tabLayout, offset < 0.5F ? startTitle : endTitle);
         float alpha;
         if (offset < 0.5F) {
            alpha = AnimationMath.lerpFraction(1.0F, 0.0F, 0.0F, 0.5F, offset);
         } else {
            alpha = AnimationMath.lerpFraction(0.0F, 1.0F, 0.5F, 1.0F, offset);
         }

         indicator.setBounds((int)rect.left, indicator.getBounds().top, (int)rect.right, indicator.getBounds().bottom);
         // alpha is scaled from 0..1 to the 0..255 range that Drawable.setAlpha takes, truncating,
         // so 0.5 becomes 127.
         indicator.setAlpha((int)(alpha * 255.0F));
         return;
      }
      }
   }
}
