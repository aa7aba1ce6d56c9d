/*
 * Defers one of five composable calls behind a Function2 that takes a Composer and an Integer of
 * changed flags. Constructors store the call's arguments in the generic slots first to fourth plus
 * two booleans, enabledFlag and secondFlag. invoke casts the slots back according to kind and
 * forwards them with changed and changedDefault. The meaning of a slot changes with kind: second
 * is a Modifier for kinds 0 to 3 but an InteractionSource for kind 4.
 */
package briralia;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function2 {
   // Selects which composable invoke() calls.
   public final int kind;
   public final Object first;
   /**
    * enabledFlag and secondFlag sit in different argument positions per kind. For kind 0 they
    * follow the DialogProperties; for kind 1 enabledFlag leads and secondFlag follows the
    * MutableState.
    */
   public final boolean enabledFlag;
   public final boolean secondFlag;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int changed;
   public final int changedDefault;

   /**
    * Kind 4 has no Modifier: second carries the InteractionSource and fourth the Shape, matching
    * the default branch of invoke.
    */
   public ComposeContentLambda(TextFieldDefaults textFieldDefaults, boolean enabled, boolean flag, InteractionSource interactionSource, TextFieldColors textFieldColors, Shape shape, int changed, int changedDefault) {
      this.kind = 4;
      this.first = textFieldDefaults;
      this.enabledFlag = enabled;
      this.secondFlag = flag;
      this.second = interactionSource;
      this.third = textFieldColors;
      this.fourth = shape;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Kind 0 keeps the Function0 in first, the Modifier in second and the DialogProperties in
    * third, the order in which case 0 passes them.
    */
   public ComposeContentLambda(Function0 function0, Modifier modifier, DialogProperties dialogProperties, boolean enabled, boolean flag, Function3 function3, int changed, int changedDefault) {
      this.kind = 0;
      this.first = function0;
      this.second = modifier;
      this.third = dialogProperties;
      this.enabledFlag = enabled;
      this.secondFlag = flag;
      this.fourth = function3;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * For kind 1 the TooltipState sits in first and the MutableState in third, with second still
    * the Modifier, so the slots are not filled in argument order.
    */
   public ComposeContentLambda(boolean enabled, TooltipState tooltipState, MutableState mutableState, boolean flag, Modifier modifier, Function2 function2, int changed, int changedDefault) {
      this.kind = 1;
      this.enabledFlag = enabled;
      this.first = tooltipState;
      this.third = mutableState;
      this.secondFlag = flag;
      this.second = modifier;
      this.fourth = function2;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Takes kind from the caller. invoke reads this layout for kind 2, with a Function1 in first
    * and CheckboxColors in third, and for kind 3, with a Function0 in first and RadioButtonColors
    * in third.
    */
   public ComposeContentLambda(boolean enabled, Function function, Modifier modifier, boolean flag, Object colors, MutableInteractionSource mutableInteractionSource, int changed, int changedDefault, int kind) {
      this.kind = kind;
      this.enabledFlag = enabled;
      this.first = function;
      this.second = modifier;
      this.secondFlag = flag;
      this.third = colors;
      this.fourth = mutableInteractionSource;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      switch(this.kind) {
      case 0:
         // changedFlags is cast to Integer and auto-unboxed in each branch, so a null value there
         // throws NullPointerException.
         return BasicEdgeToEdgeDialog_androidKt.d(
                 (Function0)this.first,
                 (Modifier)this.second,
                 (DialogProperties)this.third,
                 this.enabledFlag,
                 this.secondFlag,
                 (Function3)this.fourth,
                 this.changed,
                 this.changedDefault,
                 (Composer)composer,
                 (Integer)changedFlags);
      case 1:
         return BasicTooltipKt.f(
                 this.enabledFlag,
                 (TooltipState)this.first,
                 (MutableState)this.third,
                 this.secondFlag,
                 (Modifier)this.second, (Function2)this.fourth, this.changed, this.changedDefault, (Composer)composer, (Integer)changedFlags);
      case 2:
         return CheckboxKt.f(this.enabledFlag, (Function1)this.first, (Modifier)this.second, this.secondFlag, (CheckboxColors)this.third, (MutableInteractionSource)this.fourth, this.changed, this.changedDefault, (Composer)composer, (Integer)changedFlags);
      case 3:
         Function0 onClick = (Function0)this.first;
         Modifier modifier = (Modifier)this.second;
         RadioButtonColors radioButtonColors = (RadioButtonColors)this.third;
         MutableInteractionSource interactionSource = (MutableInteractionSource)this.fourth;
         return RadioButtonKt.a(this.enabledFlag, onClick, modifier, this.secondFlag, radioButtonColors, interactionSource, this.changed, this.changedDefault, (Composer)composer, (Integer)changedFlags);
      // Kind 4 and any kind outside 0 to 3 reach this branch and are handled as the
      // TextFieldDefaults call.
      default:
         return TextFieldDefaults.f((TextFieldDefaults)this.first, this.enabledFlag, this.secondFlag, (InteractionSource)this.second, (TextFieldColors)this.third, (Shape)this.fourth, this.changed, this.changedDefault, (Composer)composer, (Integer)changedFlags);
      }
   }
}
