/*
 * Captures a shape, padding, layout direction and content lambda so a composer can later call a
 * split-button defaults method with a composer and flags. Kind 0 calls SplitButtonDefaults.f and
 * any other kind calls SplitButtonDefaults.a, both with the same four captured values in the same
 * order.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplitButtonLambda implements Function2 {

   public final PaddingValues padding;
   public final Function3 content;
   public final Shape shape;
   public final LayoutDirection direction;

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            // flagsArg must arrive as a boxed Integer; null fails on unboxing.
            int flags = (Integer)flagsArg;
            return SplitButtonDefaults.f(this.shape, this.padding, this.direction, this.content, composer, flags);
         default:
            Composer composer2 = (Composer)composerArg;
            int flags2 = (Integer)flagsArg;
            return SplitButtonDefaults.a(this.shape, this.padding, this.direction, this.content, composer2, flags2);
      }
   }

   public final int kind;

   /**
    * Kind is stored without checks, so any value other than 0 selects SplitButtonDefaults.a.
    */
   public SplitButtonLambda(Shape shape, PaddingValues padding, LayoutDirection direction, Function3 content, int kind) {
      super();
         this.kind = kind;
      this.shape = shape;
      this.padding = padding;
      this.direction = direction;
      this.content = content;
   }

}
