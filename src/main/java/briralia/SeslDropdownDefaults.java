/*
 * Holds fixed dp sizes and easing curves for a dropdown menu, plus two composable getters for its
 * background color and shape.
 */
package briralia;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

public abstract class SeslDropdownDefaults {
   public static final float dropdownPaddingStart = Dp.constructor_impl(6);
   public static final float dropdownPaddingTop = Dp.constructor_impl(6);
   public static final float dropdownItemHeight = Dp.constructor_impl(44);
   public static final float dropdownItemSpacing = Dp.constructor_impl(8);
   /**
    * The cubic Bezier control points are given in the order x1, y1, x2, y2.
    */
   public static final CubicBezierEasing EmphasizedDecelerateEasing = new CubicBezierEasing(0.22F, 0.25F, 0.0F, 1.0F);
   public static final Easing LinearEasing = EasingKt.getLinearEasing();
   public static final CubicBezierEasing EmphasizedAccelerateEasing = new CubicBezierEasing(0.33F, 0.0F, 0.67F, 1.0F);
   public static final Easing LinearEasingAlt = EasingKt.getLinearEasing();
   public static final float dropdownPaddingEnd = Dp.constructor_impl(10);

   /**
    * Resolves the BackgroundColor role against the current composer through CommonUtils.toColor
    * and returns it as a long. The trace start and end calls run only while tracing is on, so each
    * start is matched by an end.
    */
   public static long getBackgroundColor(Composer composer) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1084434349, 6, -1,
                 "com.samsung.sesl.compose.component.SeslDropdownDefaults.backgroundColor (DropdownMenu.kt:637)");
      }

      long color = CommonUtils.toColor(ColorRole.BackgroundColor, composer);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return color;
   }

   /**
    * Builds a new shape from CornerDefaults.DEFAULT on every call, with the same conditional trace
    * pairing as getBackgroundColor.
    */
   public static RoundedCornerShape2 getBackgroundShape() {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1940242067, 6, -1,
                 "com.samsung.sesl.compose.component.SeslDropdownDefaults.backgroundShape (DropdownMenu.kt:635)");
      }

      RoundedCornerShape2 shape = ShapeFactory.createRoundedShape(CornerDefaults.DEFAULT);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return shape;
   }
}
