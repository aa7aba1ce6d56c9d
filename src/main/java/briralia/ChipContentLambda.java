/*
 * Packages the arguments of a chip layout call into a two-argument function that a composer can
 * run later with a composer and an int flags value. The kind field, fixed by the constructor used,
 * picks the target: kind 0 calls ChipKt.J and any other kind calls ChipKt.u. Both branches pass
 * the same nine fields in the same order, then the composer and flags. Every field is final and
 * set once, so each invocation repeats the same call.
 */
package briralia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {

   public final Function2 content;
   public final long contentColor;
   public final Function2 label;
   public final Function2 trailing;
   public final float spacing;
   public final Arrangement.Horizontal horizontalArrangement;
   public final Function2 leading;
   public final long containerColor;
   public final PaddingValues padding;

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Kind 0 comes only from the constructor with containerColor before label, and kind 1 from
      // the other, so the parameter order at construction decides which ChipKt method runs.
      switch (kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            // flagsArg must arrive as a boxed Integer; a null or any other type fails at the cast
            // or unboxing before the chip call is reached.
            int flags = (Integer)flagsArg;
            return ChipKt.J(
                  spacing, padding, horizontalArrangement, leading, trailing, containerColor, label, content, contentColor, composer, flags)
               ;
         default:
            Composer composer2 = (Composer)composerArg;
            int flags2 = (Integer)flagsArg;
            return ChipKt.u(
                  spacing, padding, horizontalArrangement, leading, trailing, containerColor, label, content, contentColor, composer2, flags2)
               ;
      }
   }
   
   public final int kind;

   /**
    * Takes label before containerColor, and that type order is what tells this overload apart from
    * the kind 0 one; it records kind 1.
    */
   public ChipContentLambda(float spacing, PaddingValues padding, Arrangement.Horizontal horizontalArrangement, Function2 leading, Function2 trailing, Function2 label, long containerColor, Function2 content, long contentColor) {
      super();
      this.kind = 1;
      this.spacing = spacing;
      this.padding = padding;
      this.horizontalArrangement = horizontalArrangement;
      this.leading = leading;
      this.trailing = trailing;
      this.label = label;
      this.containerColor = containerColor;
      this.content = content;
      this.contentColor = contentColor;
   }

   /**
    * Takes containerColor before label and records kind 0, so invoke routes to ChipKt.J.
    */
   public ChipContentLambda(float spacing, PaddingValues padding, Arrangement.Horizontal horizontalArrangement, Function2 leading, Function2 trailing, long containerColor, Function2 label, Function2 content, long contentColor) {
      super();
      this.kind = 0;
      this.spacing = spacing;
      this.padding = padding;
      this.horizontalArrangement = horizontalArrangement;
      this.leading = leading;
      this.trailing = trailing;
      this.containerColor = containerColor;
      this.label = label;
      this.content = content;
      this.contentColor = contentColor;
   }
}
