/*
 * Three Dp values fixed at class load, all built through Dp.constructor_impl: smallSpacing is 6,
 * mediumSpacing 2 and largeSpacing 3.
 */
package briralia;

import androidx.compose.ui.unit.Dp;

public abstract class SpacingTokens {

   public static final float smallSpacing;

   public static final float mediumSpacing;

   public static final float largeSpacing;

   static {
      smallSpacing = Dp.constructor_impl(6);
      mediumSpacing = Dp.constructor_impl(2);
      largeSpacing = Dp.constructor_impl(3);
   }
}
