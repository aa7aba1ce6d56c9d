/*
 * Captures the arguments of one composable call and replays that call each time it is invoked as a
 * Function2 with a Composer and an int. switchId, fixed by the constructor, chooses the target: 0
 * calls CheckboxKt2.OpenThemeCheckboxInner, 1 calls DropdownMenuKt.dropdownMenuItemDefaults, 2 and
 * 3 go to IconButtonKt.t and IconButtonKt.B, and 4 or any other value goes to SliderKt.q. The
 * fields are typed as Object or Function because each branch stores a different kind of value in
 * the same slot. invoke casts them back per branch, so the constructor used and switchId must
 * agree.
 */
package briralia;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconButtonShapes;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
   public final int switchId;
   public final Modifier modifier;
   /**
    * Holds a ToggleableState, a Function2, an IconButtonShapes or Shape, or a RangeSliderState,
    * depending on switchId.
    */
   public final Object state;
   public final boolean enabled;
   public final MutableInteractionSource interactionSource;
   public final Object colors;
   public final Function function;
   public final Object stroke;
   public final Object padding;
   /**
    * For switchIds 0 and 1, invoke sets bit 0 on this stored changed mask before passing it on.
    * For the other branches it is passed as a separate argument next to the incoming int.
    */
   public final int flags;


   /**
    * Sets switchId 4, the slider branch. Here colors carries a second MutableInteractionSource,
    * and stroke and padding carry Function3 values, matching the casts in the default branch.
    */
   public ComposableWrapper(Modifier modifier, RangeSliderState state, boolean enabled, MutableInteractionSource interactionSource, MutableInteractionSource colors, Function3 function, Function3 stroke, Function3 padding, int flags) {
      this.switchId = 4;
      this.modifier = modifier;
      this.state = state;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.function = function;
      this.stroke = stroke;
      this.padding = padding;
      this.flags = flags;
   }

   public ComposableWrapper(ToggleableState state, CheckboxColorSet colors, Function0 function, CheckboxStrokeSpec stroke, CheckboxPaddingSpec padding, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, int i) {
      this.switchId = 0;
      this.state = state;
      this.colors = colors;
      this.function = function;
      this.stroke = stroke;
      this.padding = padding;
      this.modifier = modifier;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.flags = i;
   }

   public ComposableWrapper(Function2 state, Function0 function, Modifier modifier, Function2 colors, boolean enabled, MenuItemColors stroke, PaddingValues padding, MutableInteractionSource interactionSource, int i) {
      this.switchId = 1;
      this.state = state;
      this.function = function;
      this.modifier = modifier;
      this.colors = colors;
      this.enabled = enabled;
      this.stroke = stroke;
      this.padding = padding;
      this.interactionSource = interactionSource;
      this.flags = i;
   }

   /**
    * The caller chooses switchId through i2. Branch 2 expects state to be an IconButtonShapes and
    * branch 3 expects a Shape, so a mismatched pair fails with a ClassCastException when invoked.
    */
   public ComposableWrapper(Function0 function, Modifier modifier, boolean enabled, Object state, IconButtonColors colors, BorderStroke stroke, MutableInteractionSource interactionSource, Function2 padding, int i, int i2) {
      this.switchId = i2;
      this.function = function;
      this.modifier = modifier;
      this.enabled = enabled;
      this.state = state;
      this.colors = colors;
      this.stroke = stroke;
      this.interactionSource = interactionSource;
      this.padding = padding;
      this.flags = i;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Object result;
      Composer composer;
      switch (this.switchId) {
         case 0:
            composer = (Composer)o1;
            ((Number)o2).intValue();
            // The incoming int is only checked to be a Number and then dropped. The call gets the
            // stored flags with bit 0 set instead, passed through
            // RecomposeScopeImplKt.updateChangedFlags.
            CheckboxKt2.OpenThemeCheckboxInner(
                    (ToggleableState)this.state,
                    (CheckboxColorSet)this.colors,
                    (Function0)this.function,
                    (CheckboxStrokeSpec)this.stroke,
                    (CheckboxPaddingSpec)this.padding,
                    this.modifier,
                    this.enabled,
                    this.interactionSource,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                            this.flags | 1
                    )
            );
            // This branch ignores the callee's result and returns Unit.INSTANCE.
            result = Unit.INSTANCE;
            break;

         case 1:
            composer = (Composer)o1;
            ((Number)o2).intValue();
            // Same flag handling as branch 0: the incoming int is discarded and flags | 1 is
            // forwarded.
            DropdownMenuKt.dropdownMenuItemDefaults(
                    (Function2)this.state,
                    (Function0)this.function,
                    this.modifier,
                    (Function2)this.colors,
                    this.enabled,
                    (MenuItemColors)this.stroke,
                    (PaddingValues)this.padding,
                    this.interactionSource,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(
                            this.flags | 1
                    )
            );
            result = Unit.INSTANCE;
            break;
         case 2:
            composer = (Composer)o1;
            // Unlike branches 0 and 1, this passes the incoming int on unchanged as the last
            // argument and supplies the stored flags separately. The callee's return value becomes
            // the result.
            result = IconButtonKt.t(
                    (Function0)this.function,
                    this.modifier,
                    this.enabled,
                    (IconButtonShapes)this.state,
                    (IconButtonColors)this.colors,
                    (BorderStroke)this.stroke,
                    this.interactionSource,
                    (Function2)this.padding,
                    this.flags,
                    composer,
                    ((Integer)o2).intValue()
            );
            break;
         case 3:
            composer = (Composer)o1;
            result = IconButtonKt.B(
                    (Function0)this.function,
                    this.modifier,
                    this.enabled,
                    (Shape)this.state,
                    (IconButtonColors)this.colors,
                    (BorderStroke)this.stroke,
                    this.interactionSource,
                    (Function2)this.padding,
                    this.flags,
                    composer,
                    ((Integer)o2).intValue()
            );
            break;

         default:
            composer = (Composer)o1;
            // Reached for switchId 4 and for any value not matched above.
            result = SliderKt.q(
                   this.modifier,
                   (RangeSliderState) this.state,
                   this.enabled,
                   this.interactionSource,
                   (MutableInteractionSource) this.colors,
                   (Function3) this.function,
                   (Function3) this.stroke,
                   (Function3) this.padding,
                   this.flags,
                   composer,
                   ((Integer)o2).intValue());
            break;
      }


      // Returns Unit.INSTANCE for branches 0 and 1, and the callee's own result for the other
      // branches.
      return result;
   }
}
