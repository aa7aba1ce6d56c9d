/*
 * Forwards collection of a source flow through an ItemTypeFilter built around the downstream
 * collector and the stored string. Mode 0 selects variant 0 and any other mode selects variant 1.
 */
package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps a source flow and filters each emission through an ItemTypeFilter whose variant is
 * chosen by mode.
 */
public final class TransformingFlow implements kotlinx.coroutines.flow.Flow {
   public final String secondary;
   public final Flow primary;
   public final int mode;

   public TransformingFlow(Flow source, String cmdString, int mode) {
      this.mode = mode;
      this.primary = source;
      this.secondary = cmdString;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation cont) {
      switch(this.mode) {
         case 0:
            // A new filter is built for each collect call, so separate collections do not share
            // one.
            ItemTypeFilter filter = new ItemTypeFilter(collector, this.secondary, 0);
            Object result = this.primary.collect((FlowCollector)filter, cont);
            // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other completion
            // value is replaced by Unit.
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               result = Unit.INSTANCE;
            }
            return result;
         default:
            ItemTypeFilter profileFilter = new ItemTypeFilter(collector, this.secondary, 1);
            result = this.primary.collect((FlowCollector)profileFilter, cont);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               result = Unit.INSTANCE;
            }
            return result;
      }
   }
}
