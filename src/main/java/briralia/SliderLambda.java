/*
 * Captures every argument of a SeslSlider call so the composable can be run again later as a
 * Function2 of Composer and changed flags. invoke rebuilds both flag words, passes the twelve
 * captured arguments together with the Composer, and returns Unit.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderLambda implements Function2 {
  public final float value;

  public final Function1 onValueChange;

  public final Modifier modifier;

  public final boolean enabled;

  public final ClosedFloatingPointRange valueRange;

  public final int steps;

  public final Function0 onValueChangeFinished;

  public final SeslSliderColors colors;

  public final MutableInteractionSource interactionSource;

  public final DualModeStyle dualModeStyle;

  public final Function4 thumb;

  public final Function4 track;

  /**
   * Two flag words are kept because the slider call takes two, changed and changed1, and invoke
   * rebuilds both.
   */
  public final int changedFlags;

  public final int changedFlags1;

  public SliderLambda(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, SeslSliderColors colors, MutableInteractionSource interactionSource, DualModeStyle dualModeStyle, Function4 thumb, Function4 track, int changedFlags, int changedFlags1) {
    this.value = value;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.enabled = enabled;
    this.valueRange = valueRange;
    this.steps = steps;
    this.onValueChangeFinished = onValueChangeFinished;
    this.colors = colors;
    this.interactionSource = interactionSource;
    this.dualModeStyle = dualModeStyle;
    this.thumb = thumb;
    this.track = track;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The second argument is ignored; the flags come from the captured words instead.
    Composer composer = (Composer) p1;
    // Only the first word has bit 1 ORed in before updateChangedFlags, while the second word goes
    // through as it is. For example, captured flags of 6 become 7 before the update.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
    SeslSliderKt.SeslSlider(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.colors, this.interactionSource, this.dualModeStyle, this.thumb, this.track, composer, changed, changed1);
    return Unit.INSTANCE;
  }
}
