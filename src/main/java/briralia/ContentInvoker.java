/*
 * Captures every argument of a TabKt2.tabRow call so the same call can be replayed later, when
 * Compose invokes the object with a Composer. invoke unpacks the Composer, refreshes the two
 * change-flag words and passes all stored values through unchanged, in the same order, returning
 * Unit. No field changes after construction, so each replay sees the same arguments.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContentInvoker implements Function2 {
    public final /* synthetic */ int $selectedIndex;
    public final /* synthetic */ Function1 $onValueChange;
    public final /* synthetic */ int $count;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ WrapMode $wrapMode;
    public final /* synthetic */ long $containerColor;
    public final /* synthetic */ float $elevation;
    public final /* synthetic */ float $shadowElevation;
    public final /* synthetic */ float $tonalElevation;
    public final /* synthetic */ Shape $shape;
    public final /* synthetic */ Function4 $tabs;
    /**
     * $changed and $changed1 are the caller's change-flag bit words; they are stored raw and
     * adjusted only when invoke runs.
     */
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;

    public ContentInvoker(int selectedIndex, Function1 onValueChange, int count, Modifier modifier, WrapMode wrapMode, long containerColor, float elevation, float shadowElevation, float tonalElevation, Shape shape, Function4 tabs, int changed, int changed1) {
        this.$selectedIndex = selectedIndex;
        this.$onValueChange = onValueChange;
        this.$count = count;
        this.$modifier = modifier;
        this.$wrapMode = wrapMode;
        this.$containerColor = containerColor;
        this.$elevation = elevation;
        this.$shadowElevation = shadowElevation;
        this.$tonalElevation = tonalElevation;
        this.$shape = shape;
        this.$tabs = tabs;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer or the cast below throws ClassCastException; its
        // value itself is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only $changed gets bit 0 ORed in before updateChangedFlags, the bit Compose reads as a
        // forced recomposition; $changed1 is passed without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Argument order must match tabRow's parameter order exactly, with the Composer and the
        // two updated flag words last; swapping two fields of the same type, such as the three
        // floats, would compile but change the layout.
        TabKt2.tabRow(this.$selectedIndex, this.$onValueChange, this.$count, this.$modifier, this.$wrapMode, this.$containerColor, this.$elevation, this.$shadowElevation, this.$tonalElevation, this.$shape, this.$tabs, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
