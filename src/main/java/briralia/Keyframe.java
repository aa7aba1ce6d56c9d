/*
 * Holds one animation segment: its start and end values, its interpolators and its frame range
 * within an AnimationComposition. getStartProgress and getEndProgress turn frames into fractions
 * of the composition's frame span. They cache the results in progressStart and progressEnd, with
 * Float.MIN_VALUE marking a value not yet computed. A keyframe without a composition is treated as
 * a fixed value spanning progress 0 to 1.
 */
package briralia;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
   public final AnimationComposition composition;
   public final Object startValue;
   public Object endValue;
   public final Interpolator interpolator;
   public final Interpolator xInterpolator;
   public final Interpolator yInterpolator;
   public final float startFrame;
   public Float endFrame;
   public float cachedStartFloat = -3.9876458E06F;
   public float cachedEndFloat = -3.9876458E06F;
   public int cachedStartInt = 784923401;
   public int cachedEndInt = 784923401;
   public float progressStart = Float.MIN_VALUE;
   public float progressEnd = Float.MIN_VALUE;
   public PointF pathStartPoint = null;
   public PointF pathEndPoint = null;

   /**
    * Makes a constant keyframe with equal start and end values and no composition, so the progress
    * methods return 0 and 1 without reading any frames.
    */
   public Keyframe(Object value) {
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Leaves endFrame null, so getEndProgress treats this segment as running to progress 1.0.
    */
   public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator xInter, Interpolator yInter, float startFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = xInter;
      this.yInterpolator = yInter;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInter, Interpolator yInter, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInter;
      this.yInterpolator = yInter;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   public final float getEndProgress() {
      AnimationComposition composition = this.composition;
      if (composition == null) {
         return 1.0F;
      } else {
         // Float.MIN_VALUE is the smallest positive float, not a negative one, and here it only
         // marks an empty cache. For example, with composition frames 0 to 100, startFrame 25 and
         // endFrame 75, the start is 0.25 and the end is 0.25 + 50/100 = 0.75.
         if (this.progressEnd == Float.MIN_VALUE) {
            if (this.endFrame == null) {
               this.progressEnd = 1.0F;
            } else {
               // The end is the start plus the segment's share of the span, so the start is
               // computed and cached first; if the composition's start and end frames are equal,
               // the division gives an infinite or NaN result.
               this.progressEnd = this.getStartProgress() + (this.endFrame - this.startFrame) / (composition.endFrame - composition.startFrame);
            }
         }

         return this.progressEnd;
      }
   }

   public final float getStartProgress() {
      AnimationComposition composition = this.composition;
      if (composition == null) {
         return 0.0F;
      } else {
         if (this.progressStart == Float.MIN_VALUE) {
            this.progressStart = (this.startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
         }

         return this.progressStart;
      }
   }

   /**
    * True only when all three interpolators are null, as with the single-value constructor.
    */
   public final boolean hasNoInterpolator() {
      return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
   }

   @Override
   public final String toString() {
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
   }
}
