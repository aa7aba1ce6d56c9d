/*
 * Interpolates between animation keyframes for three value types chosen by kind: gradient stops
 * for 0, points for 1 and scale pairs for 2. Each instance builds one result object in the
 * constructor and writes every result into it. A returned value is therefore the same object each
 * time and is overwritten by the next interpolation. For points and scales, a ValueCallback2 set
 * as listener may supply its own value, which is returned instead of the cache.
 */
package briralia;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeInterpolator extends AbstractListBase {
   public final int kind;
   public final Object cache;

   public KeyframeInterpolator(List list, int kind) {
      super(list);
      this.kind = kind;
      switch(kind) {
      case 1:
         this.cache = new PointF();
         break;
      case 2:
         this.cache = new ScaleValue();
         break;
      default:
         // Kinds other than 1 and 2 size the gradient cache from the first keyframe's start stops,
         // which needs a non-empty list. A null start gives zero stops, and every later keyframe
         // must have this same stop count.
         int stopCount = 0;
         GradientStops startStops = (GradientStops)((AnimationKeyframe)list.get(0)).startValue;
         if (startStops != null) {
            stopCount = startStops.colors.length;
         }

         this.cache = new GradientStops(new float[stopCount], new int[stopCount]);
      }

   }

   @Override
   public Object getValue(AnimationKeyframe keyframe, float progress, float xFactor, float yFactor) {
      switch(this.kind) {
      case 1:
         // Points use separate x and y factors; interpolate(keyframe, progress) passes the same
         // progress value for both.
         return this.interpolatePoint(keyframe, xFactor, yFactor);
      default:
         return super.getValue(keyframe, progress, xFactor, yFactor);
      }
   }

   public PointF interpolatePoint(AnimationKeyframe keyframe, float xFactor, float yFactor) {
      PointF cache = (PointF)this.cache;
      Object startValue = keyframe.startValue;
      if (startValue != null) {
         Object endValue = keyframe.endValue;
         if (endValue != null) {
            PointF start = (PointF)startValue;
            PointF end = (PointF)endValue;
            ValueCallback2 valueCallback = this.listener;
            if (valueCallback != null) {
               // Calling getClass on endFrame throws NullPointerException if it is null, before
               // the callback is consulted.
               keyframe.endFrame.getClass();
               this.getLinearProgress();
               PointF overridden = (PointF)valueCallback.resolve(start, end);
               if (overridden != null) {
                  return overridden;
               }
            }

            float startX = start.x;
            float x = ComposeLayoutSetter.scaleAndOffset(end.x, startX, xFactor, startX);
            float startY = start.y;
            cache.set(x, ComposeLayoutSetter.scaleAndOffset(end.y, startY, yFactor, startY));
            return cache;
         }
      }

      throw new IllegalStateException("Missing values for keyframe.");
   }

   @Override
   public Object interpolate(AnimationKeyframe keyframe, float progress) {
      switch(this.kind) {
      case 0: {
         GradientStops cache = (GradientStops)this.cache;
         GradientStops start = (GradientStops)keyframe.startValue;
         GradientStops end = (GradientStops)keyframe.endValue;
         int[] startColors = start.colors;
         int length = startColors.length;
         int[] endColors = end.colors;
         // Gradients must match in stop count; otherwise an IllegalArgumentException reports both
         // lengths.
         if (length != endColors.length) {
            throw new IllegalArgumentException(HashUtils.appendIntToString(new StringBuilder("Cannot interpolate between gradients. Lengths vary (").append(startColors.length).append(" vs "), ")", endColors.length));
         }

         for (int index = 0; index < startColors.length; index++) {
            // Each stop's position and color are blended independently at the same progress and
            // stored at the same index in the cache.
            cache.positions[index] = Interpolator2.lerp(start.positions[index], end.positions[index], progress);
            cache.colors[index] = BriraLiaUtils.interpolateColor(progress, startColors[index], endColors[index]);
         }

         return cache;
      }
      case 1:
         return this.interpolatePoint(keyframe, progress, progress);
      default: {
         ScaleValue cache = (ScaleValue)this.cache;
         Object startValue = keyframe.startValue;
         if (startValue != null) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
               ScaleValue start = (ScaleValue)startValue;
               ScaleValue end = (ScaleValue)endValue;
               ValueCallback2 valueCallback = this.listener;
               if (valueCallback != null) {
                  keyframe.endFrame.getClass();
                  this.getLinearProgress();
                  ScaleValue overridden = (ScaleValue)valueCallback.resolve(start, end);
                  if (overridden != null) {
                     return overridden;
                  }
               }

               // Scale x and y are blended independently. A missing start or end value skips this
               // and throws IllegalStateException instead.
               float scaleX = Interpolator2.lerp(start.scaleX, end.scaleX, progress);
               float scaleY = Interpolator2.lerp(start.scaleY, end.scaleY, progress);
               cache.scaleX = scaleX;
               cache.scaleY = scaleY;
               return cache;
            }
         }

         throw new IllegalStateException("Missing values for keyframe.");
      }
      }
   }
}
