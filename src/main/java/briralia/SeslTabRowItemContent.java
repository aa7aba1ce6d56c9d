/*
 * Wraps one tab's content lambda as a Compose Function2, passing it the tab's index and selected
 * flag whenever the composer decides this group must run. While composition tracing is active, the
 * call is bracketed by start and end trace events.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SeslTabRowItemContent implements Function2 {
   public final Function4 content;
   public final int index;
   public final boolean selected;

   public SeslTabRowItemContent(Function4 content, int index, boolean selected) {
      this.content = content;
      this.index = index;
      this.selected = selected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When the low two bits equal 2 the composer may skip, and then skipToGroupEnd moves past
      // the group instead of running the content.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(280842441, changed, -1, "com.samsung.sesl.compose.component.SeslTabRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Tab.kt:266)");
         }

         Integer boxedIndex = this.index;
         Boolean boxedSelected = this.selected;
         // Passing 0 gives the content no changed information about its arguments.
         Integer noFlags = 0;
         this.content.invoke(boxedIndex, boxedSelected, composer, noFlags);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
