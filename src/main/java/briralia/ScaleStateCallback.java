/*
 * Turns a picked value into an updated PaintAnimationState. It copies the stored state with the
 * new value and hands the copy to onChange. It then reports the value to onEnd when present and
 * finally calls onDone. Variant 0 takes an Integer index and variant 1 a Long.
 */
package briralia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScaleStateCallback implements Function1 {
    public final int variant;
    public final Function1 onChange;
    public final Function0 onDone;
    public final Function1 onEnd;
    public final PaintAnimationState state;

    public ScaleStateCallback(PaintAnimationState paintAnimationState, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.variant = i;
        this.state = paintAnimationState;
        this.onChange = function1;
        this.onEnd = function12;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // Only indices 0 to 3 are accepted and shifted by 3 into 3 to 6, so picking 2
                // stores and reports 5; any other index does nothing, not even onDone.
                if (intValue >= 0 && intValue < 4) {
                    int i = intValue + 3;
                    this.onChange.invoke(PaintAnimationState.copy$default(this.state, 0L, i, 3));
                    Function1 function1 = this.onEnd;
                    // onEnd may be null and is then skipped; onChange and onDone are always called
                    // here.
                    if (function1 != null) {
                        function1.invoke(Integer.valueOf(i));
                    }
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            default:
                Long value = (Long) obj;
                long longValue = value.longValue();
                // The long goes into the copy unchecked, and the same boxed Long is passed to
                // onEnd.
                this.onChange.invoke(PaintAnimationState.copy$default(this.state, longValue, 0, 5));
                Function1 function12 = this.onEnd;
                if (function12 != null) {
                    function12.invoke(value);
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
