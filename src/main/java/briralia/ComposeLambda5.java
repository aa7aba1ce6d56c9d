/*
 * Adapts a single-argument function to a two-argument one, with kind choosing the forwarding call.
 * Kind 0 passes it to LazyGridIntervalContent.h with the arguments cast to LazyGridItemSpanScope
 * and Integer, kind 1 to Updater.b and any other kind to Updater.a. In both Updater calls the
 * second argument must be a Unit.
 */
package briralia;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {


   public final Function1 function;
   
  public ComposeLambda5(Function1 function, int kind) {
      super();
      this.kind = kind;
      this.function = function;
   }
   
   public final int kind;

   @Override
   public final Object invoke(Object first, Object second) {
      // Kind is not range-checked, so any value other than 0 or 1 ends up in Updater.a.
      switch (kind) {
         case 0:
            return LazyGridIntervalContent.h(function, (LazyGridItemSpanScope)first, (Integer)second);
         case 1:
            return Updater.b(function, first, (Unit)second);
         default:
            return Updater.a(function, first, (Unit)second);
      }
   }
}
