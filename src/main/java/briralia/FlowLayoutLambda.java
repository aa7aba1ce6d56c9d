/*
 * Captures the arguments of a contextual flow row or column call so they can be replayed later
 * with a Composer and an int. The two constructors differ only in argument types, and they set
 * kind 0 for the row form or 1 for the column form. Shared fields hold alignment and overflow
 * under wider types. On invoke, kind picks ContextualFlowLayoutKt.a or .d, and the wide fields are
 * cast back to the types that constructor stored.
 */
package briralia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FlowLayoutLambda implements Function2 {
    // 0 for the row layout, 1 for the column layout.
    public final int kind;
    public final int maxItemsPerLine;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Holds Alignment.Vertical for rows and Alignment.Horizontal for columns, so it is typed
     * Object and cast in invoke.
     */
    public final Object alignment;

    public final int itemLimit;

    public final int lineLimit;
    /**
     * Stores the row or column overflow subtype under their shared supertype, and the invoke
     * branch casts it back.
     */
    public final FlowLayoutOverflow overflow;
    public final Function4 content;
    public final int changedFirst;
    public final int changedSecond;

    /**
     * Row form: the horizontal arrangement comes before the vertical one, and the row call keeps
     * that order.
     */
    public FlowLayoutLambda(int i, Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, int i2, int i3, ContextualFlowRowOverflow contextualFlowRowOverflow, Function4 function4, int i4, int i5) {
        this.kind = 0;
        this.maxItemsPerLine = i;
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.alignment = vertical2;
        this.itemLimit = i2;
        this.lineLimit = i3;
        this.overflow = contextualFlowRowOverflow;
        this.content = function4;
        this.changedFirst = i4;
        this.changedSecond = i5;
    }

    /**
     * Column form: the arrangements arrive vertical first, and invoke passes them to .d in that
     * order.
     */
    public FlowLayoutLambda(int i, Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal horizontal2, int i2, int i3, ContextualFlowColumnOverflow contextualFlowColumnOverflow, Function4 function4, int i4, int i5) {
        this.kind = 1;
        this.maxItemsPerLine = i;
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.alignment = horizontal2;
        this.itemLimit = i2;
        this.lineLimit = i3;
        this.overflow = contextualFlowColumnOverflow;
        this.content = function4;
        this.changedFirst = i4;
        this.changedSecond = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the column branch; only the two constructors set kind, so it
        // is always 0 or 1.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return ContextualFlowLayoutKt.a(this.maxItemsPerLine, this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) this.alignment, this.itemLimit, this.lineLimit, (ContextualFlowRowOverflow) this.overflow, this.content, this.changedFirst, this.changedSecond, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return ContextualFlowLayoutKt.d(this.maxItemsPerLine, this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) this.alignment, this.itemLimit, this.lineLimit, (ContextualFlowColumnOverflow) this.overflow, this.content, this.changedFirst, this.changedSecond, composer2, intValue2);
        }
    }
}
