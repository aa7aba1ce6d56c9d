/*
 * Packs the arguments of one deferred composable call into a Kotlin Function2, so it can be
 * invoked later with a Composer and an int of change flags. The kind field, fixed at construction,
 * picks which of four library functions invoke forwards to. The six generic fields are reused with
 * a different meaning for each kind, and invoke casts them back on every call. Each constructor
 * either fixes or accepts the kind that matches how it fills the fields.
 */
package briralia;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.jvm.functions.Function2;

public final class AnimatedComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 forwards to ComposableLambdaImpl.n, 1 to
     * ComposeViewAdapter.i and 2 to ListItemKt.z. Any other value, including the 3 set by the
     * Transition constructor, goes to TransitionKt.a.
     */
    public final int kind;
    public final Object initialValue;
    public final int changed;
    public final Object state;
    public final Object target;
    public final Object targetValue;
    public final Object spec;

    /**
     * Fills the fields for the default branch, so target must stay a Transition and state a
     * TransitionAnimationState, since invoke casts them back.
     */
    public AnimatedComposableLambda(Transition transition, Transition.TransitionAnimationState transitionAnimationState, Object initialValue, Object targetValue, FiniteAnimationSpec finiteAnimationSpec, int changed) {
        this.kind = 3;
        this.target = transition;
        this.state = transitionAnimationState;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = finiteAnimationSpec;
        this.changed = changed;
    }

    /**
     * The caller chooses kind, and the stored objects must match what that branch casts them to.
     * For kind 2, function, initialValue, targetValue, state and spec are all cast to Function2.
     * For kind 0, function must be a ComposableLambdaImpl, or invoke throws ClassCastException.
     */
    public AnimatedComposableLambda(Function2 function, Object initialValue, Object targetValue, Object state, Object spec, int changed, int kind) {
        this.kind = kind;
        this.target = function;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.state = state;
        this.spec = spec;
        this.changed = changed;
    }

    /**
     * Fields are reused against their names here: targetValue holds the Composer, state the Class
     * and spec the ComposeViewAdapter, matching the casts in branch 1.
     */
    public AnimatedComposableLambda(String target, String initialValue, Composer composer, Class stateClass, int changed, ComposeViewAdapter composeViewAdapter) {
        this.kind = 1;
        this.target = target;
        this.initialValue = initialValue;
        this.targetValue = composer;
        this.state = stateClass;
        this.changed = changed;
        this.spec = composeViewAdapter;
    }

    /**
     * composerArg must be a Composer and changedArg a boxed Integer. Both are passed after the
     * stored arguments, and the target function's result is returned unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.target;
                Object initialValue = this.initialValue;
                Object targetValue = this.targetValue;
                Object state = this.state;
                Object spec = this.spec;
                int changed = this.changed;
                return ComposableLambdaImpl.n(composableLambdaImpl, initialValue, targetValue, state, spec, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 1: {
                String target = (String) this.target;
                String initialValue = (String) this.initialValue;
                Composer composer = (Composer) this.targetValue;
                Class stateClass = (Class) this.state;
                ComposeViewAdapter composeViewAdapter = (ComposeViewAdapter) this.spec;
                return ComposeViewAdapter.i(target, initialValue, composer, stateClass, this.changed, composeViewAdapter, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 2:
                return ListItemKt.z((Function2) this.target, (Function2) this.initialValue, (Function2) this.targetValue, (Function2) this.state, (Function2) this.spec, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            default: {
                Transition transition = (Transition) this.target;
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) this.state;
                Object initialValue = this.initialValue;
                Object targetValue = this.targetValue;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) this.spec;
                int changed = this.changed;
                return TransitionKt.a(transition, transitionAnimationState, initialValue, targetValue, finiteAnimationSpec, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
        }
    }
}
