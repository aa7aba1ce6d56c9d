/*
 * Function0 that returns the transition's current segment, reading it fresh on every call.
 */
package briralia;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionSegmentGetter implements Function0 {
  public final Transition transition;

  public TransitionSegmentGetter(Transition transition) {
    this.transition = transition;
  }

  @Override
  public final Object invoke() {
    return transition.getSegment();
  }
}
