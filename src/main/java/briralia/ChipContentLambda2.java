/*
 * Captures the arguments of a chip content call. When invoked with a Composer and changed flags,
 * it passes thirteen stored values, then the Composer and the changed integer, to ChipKt.w when
 * kind is 0 and to ChipKt.s otherwise.
 */
package briralia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ChipContentLambda2 implements Function2 {
    public final int kind;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final TextStyle textStyle;
    public final float elevation;
    public final Function2 label;
    public final Function2 icon;
    public final PaddingValues padding;
    public final long colorA;
    public final Arrangement.Horizontal horizontalArrangement;
    public final long containerColor;
    public final long colorB;
    public final int flagsB;
    public final int flagsA;

    /**
     * Parameters map by position, not field order: the first Function2 is icon, the next three are
     * leadingContent, trailingContent and label, j is containerColor, j2 and j3 are colorA and
     * colorB, i and i2 are flagsA and flagsB, and the final i3 is kind.
     */
    public ChipContentLambda2(Function2 function2, TextStyle textStyle, long j, Function2 function22, Function2 function23, Function2 function24, long j2, long j3, float f, Arrangement.Horizontal horizontal, PaddingValues paddingValues, int i, int i2, int i3) {
        this.kind = i3;
        this.icon = function2;
        this.textStyle = textStyle;
        this.containerColor = j;
        this.leadingContent = function22;
        this.trailingContent = function23;
        this.label = function24;
        this.colorA = j2;
        this.colorB = j3;
        this.elevation = f;
        this.horizontalArrangement = horizontal;
        this.padding = paddingValues;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.kind;
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        switch (i) {
            case 0:
                // Both branches pass the same arguments in constructor order, so only kind changes
                // the target; any nonzero kind, including negatives, reaches ChipKt.s.
                return ChipKt.w(this.icon, this.textStyle, this.containerColor, this.leadingContent, this.trailingContent, this.label, this.colorA, this.colorB, this.elevation, this.horizontalArrangement, this.padding, this.flagsA, this.flagsB, composer, intValue);
            default:
                return ChipKt.s(this.icon, this.textStyle, this.containerColor, this.leadingContent, this.trailingContent, this.label, this.colorA, this.colorB, this.elevation, this.horizontalArrangement, this.padding, this.flagsA, this.flagsB, composer, intValue);
        }
    }
}
