/*
 * Wraps a column scope and a content lambda as a Function2 over the Composer and an int,
 * forwarding all four values to one of two AlertDialogKt functions chosen by variant.
 */
package briralia;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ColumnContentLambda implements Function2 {
    public final int variant;
    public final ColumnScope columnScope;
    public final Function2 content;

    /**
     * The variant is the last constructor argument even though it is the first field.
     */
    public ColumnContentLambda(ColumnScopeInstance columnScopeInstance, Function2 function2, int i) {
        this.variant = i;
        this.columnScope = columnScopeInstance;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls k and every other value calls e; the second argument must be a non-null
        // Integer for unboxing.
        switch (this.variant) {
            case 0:
                return AlertDialogKt.k(this.columnScope, this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AlertDialogKt.e(this.columnScope, this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
