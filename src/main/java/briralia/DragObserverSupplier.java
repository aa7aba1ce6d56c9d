/*
 * Defers a call on a TextDragObserver until the supplier is invoked. Kind 0 returns
 * LongPressTextDragObserverKt.d(observer) and any other kind returns
 * LongPressTextDragObserverKt.b(observer).
 */
package briralia;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class DragObserverSupplier implements Function0 {

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return LongPressTextDragObserverKt.d(this.observer);
         default:
            return LongPressTextDragObserverKt.b(this.observer);
      }
   }

   public final TextDragObserver observer;
   /**
    * Only 0 is told apart; every other value takes the b branch.
    */
   public final int kind;
   
   public DragObserverSupplier(TextDragObserver observer, int kind) {
      super();
         this.kind = kind;
      this.observer = observer;
   }
}
