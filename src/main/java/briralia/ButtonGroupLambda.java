/*
 * Stores the arguments of one of two composable calls and replays that call when Compose invokes
 * it with a Composer and an int. The constructor used fixes switchId: 0 forwards to
 * ButtonGroupKt.d and 1 forwards to SplitButtonKt.b, and invoke returns whatever that call
 * returns. firstContent and secondContent are typed loosely because the two branches store
 * different kinds of value in them.
 */
package briralia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.material3.SplitButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonGroupLambda implements Function2 {

   public final int switchId;
   public final Modifier modifier;
   public final float padding;
   /**
    * Holds an Arrangement.Horizontal for switchId 0 and a Function2 for switchId 1, and invoke
    * casts it back to match its branch.
    */
   public final Object firstContent;
   public final Function secondContent;
   public final int changedFlags0;
   public final int changedFlags1;


   public ButtonGroupLambda(Modifier modifier, float padding, Arrangement.Horizontal arrangement, Function3 content, int changedFlags0, int changedFlags1) {
      this.switchId = 0;
      this.modifier = modifier;
      this.padding = padding;
      this.firstContent = arrangement;
      this.secondContent = content;
      this.changedFlags0 = changedFlags0;
      this.changedFlags1 = changedFlags1;
   }

   public ButtonGroupLambda(Function2 firstContent, Function2 secondContent, Modifier modifier, float padding, int changedFlags0, int changedFlags1) {
      this.switchId = 1;
      this.firstContent = firstContent;
      this.secondContent = secondContent;
      this.modifier = modifier;
      this.padding = padding;
      this.changedFlags0 = changedFlags0;
      this.changedFlags1 = changedFlags1;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Object result;
      switch (switchId) {
         case 0:
            Composer composer = (Composer) o1;
            // The second argument must be an Integer, or the cast throws a ClassCastException.
            int changed = (Integer) o2;
            result = ButtonGroupKt.d(
                    this.modifier,
                    this.padding,
                    (Arrangement.Horizontal) this.firstContent,
                    (Function3) this.secondContent,
                    this.changedFlags0,
                    this.changedFlags1,
                    composer,
                    changed
            );
            break;

         // Every switchId other than 0 lands here, and of the constructors only the second one
         // sets a value other than 0 (it sets 1).
         default:
            Composer splitComposer = (Composer) o1;
            int splitChanged = (Integer) o2;
            result = SplitButtonKt.b((Function2) this.firstContent, (Function2) this.secondContent, this.modifier, this.padding, this.changedFlags0, this.changedFlags1, splitComposer, splitChanged);
            break;
      }
      return result;
   }

}
