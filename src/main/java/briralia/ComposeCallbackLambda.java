/*
 * Packs three different single-argument callbacks into one Function1 class, with the kind set by
 * whichever constructor is used. Kind 0 turns a drag delta into a new value for a range-bound
 * control. Kinds 1 and 2 receive a SemanticsPropertyReceiver and forward their captured strings,
 * flag and callbacks to a dropdown-menu or sheet helper. The shared Object fields change meaning
 * per kind, so invoke must cast them back by that same kind.
 */
package briralia;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeCallbackLambda implements Function1 {
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object state;
   public final boolean enabled;
   public final Object range;
   public final Object callback;
   /**
    * This is 0, 1 or 2, fixed by the constructor used; invoke treats every value other than 0 and
    * 1 like 2.
    */
   public final int kind;

   public ComposeCallbackLambda(MutableFloatState offset, MutableFloatState pressOffset, DragAxis axis, State size, boolean enabled, ClosedFloatingPointRange valueRange, Function1 onValueChange) {
      this.kind = 0;
      this.primary = offset;
      this.secondary = pressOffset;
      this.tertiary = axis;
      this.state = size;
      this.enabled = enabled;
      this.range = valueRange;
      this.callback = onValueChange;
   }

   /**
    * For kind 1, range holds the click callback and callback holds the keyboard controller, so
    * these slots differ from kind 0.
    */
   public ComposeCallbackLambda(String first, boolean enabled, String second, String third, String fourth, Function0 onClick, SoftwareKeyboardController keyboardController) {
      this.kind = 1;
      this.primary = first;
      this.enabled = enabled;
      this.secondary = second;
      this.tertiary = third;
      this.state = fourth;
      this.range = onClick;
      this.callback = keyboardController;
   }

   /**
    * For kind 2, primary holds the sheet state, range holds the dismiss callback and callback
    * holds the coroutine scope.
    */
   public ComposeCallbackLambda(boolean enabled, SheetState sheetState, String first, String second, String third, Function0 onDismiss, CoroutineScope scope) {
      this.kind = 2;
      this.enabled = enabled;
      this.primary = sheetState;
      this.secondary = first;
      this.tertiary = second;
      this.state = third;
      this.range = onDismiss;
      this.callback = scope;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         MutableFloatState offset = (MutableFloatState)this.primary;
         MutableFloatState pressOffset = (MutableFloatState)this.secondary;
         DragAxis axis = (DragAxis)this.tertiary;
         State size = (State)this.state;
         ClosedRange valueRange = (ClosedFloatingPointRange)this.range;
         Function1 onValueChange = (Function1)this.callback;
         // arg is the drag delta; any argument that is not a Float fails this cast.
         float delta = (Float)arg;
         // The delta is added to the stored offset without clamping; only the value reported below
         // is limited to 0..1.
         offset.setFloatValue(offset.getFloatValue() + delta);
         // pressed is read after the update and added to the new offset before clamping, so both
         // states feed the fraction. coerceIn then pins any result outside 0..1, for example 1.3
         // to 1.0 and -0.2 to 0.0.
         float pressed = pressOffset.getFloatValue();
         // Map the clamped drag fraction onto the value range
         onValueChange.invoke(BriraLiaUtils.lerpClamped(0.0F, 1.0F,
               RangesKt.coerceIn(axis.clampOffset(offset.getFloatValue() + pressed,
               axis.toAxisExtent(((IntSize)size.getValue()).unbox_impl()), this.enabled), 0.0F, 1.0F),
               ((Number)valueRange.getStart()).floatValue(), ((Number)valueRange.getEndInclusive()).floatValue()));
         return Unit.INSTANCE;
      }
      case 1: {
         String first = (String)this.primary;
         String second = (String)this.secondary;
         String third = (String)this.tertiary;
         String fourth = (String)this.state;
         Function0 onClick = (Function0)this.range;
         SoftwareKeyboardController keyboardController = (SoftwareKeyboardController)this.callback;
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
         // Whatever the helper returns becomes invoke's result, whereas kind 0 always returns
         // Unit.
         return ExposedDropdownMenuKt.e(first, this.enabled, second, third, fourth, onClick, keyboardController, receiver);
      }
      default: {
         SheetState sheetState = (SheetState)this.primary;
         String first = (String)this.secondary;
         String second = (String)this.tertiary;
         String third = (String)this.state;
         Function0 onDismiss = (Function0)this.range;
         CoroutineScope scope = (CoroutineScope)this.callback;
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
         // The enabled flag comes first here, matching the argument order of this helper.
         return SheetDefaultsKt.r(this.enabled, sheetState, first, second, third, onDismiss, scope, receiver);
      }
      }
   }
}
