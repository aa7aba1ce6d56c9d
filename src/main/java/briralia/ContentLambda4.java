/*
 * A four-argument function object that wraps one Function3 and, by kind, passes it with the four
 * invoke arguments to one of seven static functions. Kinds 0 to 3 take an item scope, an Integer,
 * a Composer and an Integer for grid, list and staggered-grid content; kind 4 takes a
 * CompositionGroup, a SourceContext and two Lists for SlotTreeKt.a; kind 5 and every other value
 * take an Offset, a Float, an Offset and a Float for the two TransformableStateKt functions.
 */
package briralia;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.tooling.CompositionGroup;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.tooling.data.SlotTreeKt;
import androidx.compose.ui.tooling.data.SourceContext;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ContentLambda4 implements Function4 {
    /**
     * Cases 0 to 5 are explicit; any other value, such as 6 or -1, calls TransformableStateKt.a.
     */
    public final int kind;
    /**
     * The same Function3 is handed uncast as the first argument of every target.
     */
    public final Function3 function;

    public ContentLambda4(Function3 function3, int i) {
        this.kind = i;
        this.function = function3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Declared before the switch so case 5 and the default branch can share them; those two
        // branches cast the arguments the same way and differ only in calling
        // TransformableStateKt.b or TransformableStateKt.a.
        CompositionGroup compositionGroup;
        SourceContext sourceContext;
        List list;
        List list2;
        Offset offset;
        float f;
        Offset offset2;
        float f2;
        switch (this.kind) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) arg1;
                // The Integer arguments are unboxed here, so a null in either position throws
                // NullPointerException before the target runs.
                int num = (Integer) arg2;
                Composer composer = (Composer) arg3;
                int num2 = (Integer) arg4;
                return LazyGridIntervalContent.d(this.function, lazyGridItemScope, num, composer, num2);
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) arg1;
                int num3 = (Integer) arg2;
                Composer composer2 = (Composer) arg3;
                int num4 = (Integer) arg4;
                return LazyListIntervalContent.f(this.function, lazyItemScope, num3, composer2, num4);
            // Kinds 1 and 2 accept the same LazyItemScope arguments but call
            // LazyListIntervalContent.f and LazyListScope.c respectively.
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) arg1;
                int num5 = (Integer) arg2;
                Composer composer3 = (Composer) arg3;
                int num6 = (Integer) arg4;
                return LazyListScope.c(this.function, lazyItemScope2, num5, composer3, num6);
            case 3:
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope = (LazyStaggeredGridItemScope) arg1;
                int num7 = (Integer) arg2;
                Composer composer4 = (Composer) arg3;
                int num8 = (Integer) arg4;
                return LazyStaggeredGridIntervalContent.d(this.function, lazyStaggeredGridItemScope, num7, composer4, num8);
            case 4:
                compositionGroup = (CompositionGroup) arg1;
                sourceContext = (SourceContext) arg2;
                list = (List) arg3;
                list2 = (List) arg4;
                return SlotTreeKt.a(this.function, compositionGroup, sourceContext, list, list2);
            case 5:
                offset = (Offset) arg1;
                // The Float casts unbox to float, so a null second or fourth argument also fails
                // before the call.
                f = (Float) arg2;
                offset2 = (Offset) arg3;
                f2 = (Float) arg4;
                return TransformableStateKt.b(this.function, offset, f, offset2, f2);
            default:
                offset = (Offset) arg1;
                f = (Float) arg2;
                offset2 = (Offset) arg3;
                f2 = (Float) arg4;
                return TransformableStateKt.a(this.function, offset, f, offset2, f2);
        }
    }
}
