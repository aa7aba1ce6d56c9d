/*
 * Holds every argument of a tab row call and replays it through one of three TabRowKt routines
 * when invoked with a Composer and an Integer. Construction fixes the arguments and the branch;
 * invoke only casts its two inputs and forwards them, returning the routine's result.
 */
package briralia;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowLambda2 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $selectedIndex;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ long $containerColor;
    public final /* synthetic */ long $contentColor;
    public final /* synthetic */ Function3 $indicator;
    public final /* synthetic */ Function2 $divider;
    public final /* synthetic */ Function2 $tabs;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;

    /**
     * The last parameter is the branch id, and the two before it are the change-flag words; since
     * all three are ints, swapping them compiles but selects another branch.
     */
    public /* synthetic */ TabRowLambda2(int i, Modifier modifier, long j, long j2, Function3 function3, Function2 function2, Function2 function22, int i2, int i3, int i4) {
        this.$r8$classId = i4;
        this.$selectedIndex = i;
        this.$modifier = modifier;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$indicator = function3;
        this.$divider = function2;
        this.$tabs = function22;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 and 1 select r and B; every other id selects a. The stored $changed and $changed1
        // go through as is, and the Composer and the Integer come after them.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws ClassCastException if the second argument is not an Integer.
                int intValue = ((Integer) obj2).intValue();
                return TabRowKt.r(this.$selectedIndex, this.$modifier, this.$containerColor, this.$contentColor, this.$indicator, this.$divider, this.$tabs, this.$changed, this.$changed1, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TabRowKt.B(this.$selectedIndex, this.$modifier, this.$containerColor, this.$contentColor, this.$indicator, this.$divider, this.$tabs, this.$changed, this.$changed1, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return TabRowKt.a(this.$selectedIndex, this.$modifier, this.$containerColor, this.$contentColor, this.$indicator, this.$divider, this.$tabs, this.$changed, this.$changed1, composer3, intValue3);
        }
    }
}
