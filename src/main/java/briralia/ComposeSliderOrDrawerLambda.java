/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes this
 * Function2 with a Composer and changed flags. Index 0 forwards content, modifier, drawer state,
 * the enabled flag, a color value and a second content lambda to a NavigationDrawerKt helper.
 * Index 1 forwards slider defaults, an interaction source, modifier, colors, the enabled flag and
 * a color value to a SliderDefaults helper. Both paths also pass the captured changed and default
 * flags plus the live changed argument.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeSliderOrDrawerLambda implements Function2 {
   public final Object content;
   public final Object interactionSource;
   public final Modifier modifier;
   public final Object colors;
   public final boolean enabled;
   public final long colorValue;
   public final int changedFlags;
   public final int defaultFlags;
   /**
    * This is 0 for the drawer constructor and 1 for the slider one; invoke sends any nonzero value
    * to the slider branch.
    */
   public final int index;

   public ComposeSliderOrDrawerLambda(Function2 content, Modifier modifier, DrawerState drawerState, boolean enabled, long colorValue, Function2 secondContent, int changedFlags, int defaultFlags) {
      this.index = 0;
      this.content = content;
      this.modifier = modifier;
      // In the drawer form, colors holds the DrawerState and interactionSource holds the second
      // content lambda, and invoke reads them back from those slots.
      this.colors = drawerState;
      this.enabled = enabled;
      this.colorValue = colorValue;
      this.interactionSource = secondContent;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   public ComposeSliderOrDrawerLambda(SliderDefaults defaults, MutableInteractionSource interactionSource, Modifier modifier, SliderColors colors, boolean enabled, long colorValue, int changedFlags, int defaultFlags) {
      this.index = 1;
      this.content = defaults;
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.colors = colors;
      this.enabled = enabled;
      this.colorValue = colorValue;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.index) {
      case 0: {
         Function2 content = (Function2)this.content;
         DrawerState drawerState = (DrawerState)this.colors;
         Function2 secondContent = (Function2)this.interactionSource;
         Composer composer = (Composer)composerArg;
         // changedArg must be an Integer; it is passed through alongside the flags captured at
         // construction.
         int changed = (Integer)changedArg;
         return NavigationDrawerKt.H(content, this.modifier, drawerState, this.enabled, this.colorValue, secondContent, this.changedFlags, this.defaultFlags, composer, changed);
      }
      default: {
         SliderDefaults defaults = (SliderDefaults)this.content;
         MutableInteractionSource interactionSource = (MutableInteractionSource)this.interactionSource;
         SliderColors colors = (SliderColors)this.colors;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         return SliderDefaults.r(defaults, interactionSource, this.modifier, colors, this.enabled, this.colorValue, this.changedFlags, this.defaultFlags, composer, changed);
      }
      }
   }
}
