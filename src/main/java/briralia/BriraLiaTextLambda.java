/*
 * Captures every argument of SpinnerKt.SeslSpinnerText so that a Compose restart scope can call
 * that composable again with a new Composer. Each invoke passes the stored fields on unchanged.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BriraLiaTextLambda implements Function2 {
   public final String text;
   public final Modifier modifier;
   public final boolean enabled;
   public final long color;
   public final TextStyle textStyle;
   public final SwitchToggleState icon;
   public final int changedFlags;

   public BriraLiaTextLambda(String text, Modifier modifier, boolean enabled, long color, TextStyle textStyle, SwitchToggleState icon, int changedFlags) {
      this.text = text;
      this.modifier = modifier;
      this.enabled = enabled;
      this.color = color;
      this.textStyle = textStyle;
      this.icon = icon;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The changed argument given to invoke is ignored. The captured flags, with bit 0 set, go
      // through updateChangedFlags, as Compose does when it re-runs a composable.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      SpinnerKt.SeslSpinnerText(this.text, this.modifier, this.enabled, this.color, this.textStyle, this.icon, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
