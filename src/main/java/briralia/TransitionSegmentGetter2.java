/*
 * Function0 that reads the stored Transition's segment each time it is invoked, so callers get the
 * segment current at call time, not one captured at construction.
 */
package briralia;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionSegmentGetter2 implements Function0 {

    public final Transition transition;

    public TransitionSegmentGetter2(Transition transition) {
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        return this.transition.getSegment();
    }
}
