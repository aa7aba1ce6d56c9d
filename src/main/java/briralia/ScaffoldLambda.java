/*
 * Packs up to seven arguments and a change mask into one two-argument callback and, on invoke,
 * routes them by kind to one of four targets. Kinds 0 and 1 come from the general constructor,
 * which takes the kind directly; the two typed constructors fix kind at 2 and 3. Kinds 0, 1 and 2
 * treat the call arguments as a Composer and a boxed changed mask, while kind 3 treats them as a
 * SubcomposeMeasureScope and Constraints. Only kind 2 runs its own composable body; the others
 * forward to library functions.
 */
package briralia;

import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScaffoldLambda implements Function2 {
    public final int changedFlags;
    public final Object fifthArg;
    public final Object firstArg;
    public final Object fourthArg;
    /**
     * 0 goes to ComposableLambdaImpl.c, 1 to ListItemKt.L, 2 to the scaffold layout body, and any
     * other value to ScaffoldKt.j.
     */
    public final int kind;
    public final Object secondArg;
    public final Object seventhArg;
    public final Object sixthArg;
    public final Object thirdArg;

    /**
     * Stores the slots untyped. The caller must pass objects whose types match the casts of the
     * chosen kind, or invoke fails with a ClassCastException.
     */
    public ScaffoldLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, Object seventhArg, int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2 and takes changedFlags first. The slot types match the casts in case 2.
     */
    public ScaffoldLambda(int changedFlags, Function2 firstArg, Function3 secondArg, Function2 thirdArg, Function2 fourthArg, MutableWindowInsets fifthArg, Function2 sixthArg, Function4 seventhArg) {
        this.kind = 2;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
    }

    /**
     * Fixes kind 3. Here changedFlags comes fifth, and the rest follow the argument order of
     * ScaffoldKt.j.
     */
    public ScaffoldLambda(WindowInsets firstArg, Function2 secondArg, Function2 thirdArg, Function2 fourthArg, int changedFlags, Function2 fifthArg, _ScaffoldLayout$contentPadding$1$1 sixthArg, Function2 seventhArg) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                // The first slot must hold a ComposableLambdaImpl. The other six slots go to it
                // untyped, in order, followed by the stored mask.
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.firstArg;
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                return ComposableLambdaImpl.c(lambda, this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, this.sixthArg, this.seventhArg, this.changedFlags, composer, changed);
            }
            case 1:
                // Kind 1 needs a Modifier, a vertical Alignment and five Function2 slots.
                return ListItemKt.L((Modifier) this.firstArg, (Alignment.Vertical) this.secondArg, (Function2) this.thirdArg, (Function2) this.fourthArg, (Function2) this.fifthArg, (Function2) this.sixthArg, (Function2) this.seventhArg, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 2: {
                Function2 firstArg = (Function2) this.firstArg;
                Function3 secondArg = (Function3) this.secondArg;
                Function2 thirdArg = (Function2) this.thirdArg;
                Function2 fourthArg = (Function2) this.fourthArg;
                MutableWindowInsets fifthArg = (MutableWindowInsets) this.fifthArg;
                Function2 sixthArg = (Function2) this.sixthArg;
                Function4 seventhArg = (Function4) this.seventhArg;
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // The first argument is true unless the low two bits of changed are exactly 2. For
                // example, changed 6 gives 6 & 3 = 2, which allows skipping, while changed 7 gives
                // 3, so the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace start and end are both guarded by the same check, so they stay paired
                    // around the layout call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(787087581, changed, -1, "com.samsung.sesl.compose.component.SeslScaffoldImpl.<anonymous> (Scaffold.kt:116)");
                    }
                    // The stored changedFlags is passed as an ordinary first argument, while the
                    // layout's own changed mask is 0.
                    ScaffoldKt2.SeslScaffoldLayout(this.changedFlags, firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the composer must still pass over this group so its group
                    // structure stays balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The call arguments are a measure scope and constraints here, not a composer and
                // a mask.
                return ScaffoldKt.j((WindowInsets) this.firstArg, (Function2) this.secondArg, (Function2) this.thirdArg, (Function2) this.fourthArg, this.changedFlags, (Function2) this.fifthArg, (_ScaffoldLayout$contentPadding$1$1) this.sixthArg, (Function2) this.seventhArg, (SubcomposeMeasureScope) arg1, (Constraints) arg2);
        }
    }
}
