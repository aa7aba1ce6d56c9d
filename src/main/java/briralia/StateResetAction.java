/*
 * Serves as a no-argument callback whose every branch returns Unit, so callers get no result from
 * it; its only effect is whatever EffectUtils does to target.
 */
package briralia;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that checks a flag in state and then updates target through EffectUtils; all
 * three kinds currently do the same thing.
 */
public final class StateResetAction implements Function0 {

    /**
     * Values other than 0 and 1 take the default branch, so no kind value is rejected.
     */
    public final int kind;
    public final State state;
    public final MutableState target;

    public StateResetAction(State state, MutableState target, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState target = this.target;
                State state = this.state;
                // When readFlag returns false, target is left untouched and Unit is still
                // returned; incrementIfFlagged runs only after the flag reads true.
                if (EffectUtils.readFlag(state)) {
                    EffectUtils.incrementIfFlagged(state, target);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                MutableState target = this.target;
                State state = this.state;
                if (EffectUtils.readFlag(state)) {
                    EffectUtils.incrementIfFlagged(state, target);
                }
                return Unit.INSTANCE;
            }

            default: {
                MutableState target = this.target;
                State state = this.state;
                if (EffectUtils.readFlag(state)) {
                    EffectUtils.incrementIfFlagged(state, target);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
