/*
 * Adapts a set of unrelated two-argument callbacks to the single Function2 interface, and the
 * integer fixed at construction picks one per instance. Most cases pair a SaverScope with a
 * Compose value and forward both to a static helper. Those values include lazy list, grid and
 * staggered-grid states, pull-to-refresh and range slider states, and text values such as
 * annotated strings, decorations, font weights, text ranges, shadows and text units. The remaining
 * cases forward a grid span scope with an index, a composer with an int, or an int with a
 * coroutine context element.
 */
package briralia;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class ComposeSaverFunction implements Function2 {
    // Chooses which of the shared two-argument functions this instance runs
    public final int selector;

    /**
     * The selector is not range-checked, so any value other than 0 to 27 reaches the default
     * branch, which treats the pair as a SaverScope and a LinkAnnotation.Clickable.
     */
    public ComposeSaverFunction(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Each case casts the arguments to the types its target expects, so a mismatched argument
        // fails with ClassCastException at the cast, before the target runs. The target's return
        // value is passed back unchanged.
        switch (this.selector) {
            case 0:
                // Case 0 takes a LazyGridItemSpanScope and an Integer rather than a SaverScope
                // pair.
                return LazyGridIntervalContent.j((LazyGridItemSpanScope) first, (Integer) second);
            case 1:
                return LazyGridState.a((SaverScope) first, (LazyGridState) second);
            case 2:
                return ((LazyGridState.Companion) null).b((SaverScope) first, (LazyGridState) second);
            case 3:
                return ((LazyGridState.Companion) null).a((SaverScope) first, (LazyGridState) second);
            case 4:
                return LazyListState.b((SaverScope) first, (LazyListState) second);
            case 5:
                return ((LazyListState.Companion) null).c((SaverScope) first, (LazyListState) second);
            case 6:
                return ((LazyListState.Companion) null).a((SaverScope) first, (LazyListState) second);
            case 7:
                return LazyStaggeredGridState.a((SaverScope) first, (LazyStaggeredGridState) second);
            case 8:
                // Case 8 has the (Composer, Integer) shape of a composable lambda rather than a
                // saver pair.
                return ModalBottomSheetKt.f((Composer) first, (Integer) second);
            case 9:
                return PullToRefreshStateImpl.a((SaverScope) first, (PullToRefreshStateImpl) second);
            case 10:
                return ((RangeSliderState.Companion) null).b((SaverScope) first, (RangeSliderState) second);
            case 11:
                // Case 11 reverses the usual order: the Integer comes first and the
                // CoroutineContext.Element second.
                return SafeCollector.a((Integer) first, (CoroutineContext.Element) second);
            case 12:
                // Case 12 is the only case that passes its second argument on without a cast, so a
                // value of any type reaches SaverKt.a.
                return SaverKt.a((SaverScope) first, second);
            case 13:
                return SaversKt.n((SaverScope) first, (AnnotatedString) second);
            case 14:
                return SaversKt.p((SaverScope) first, (TextDecoration) second);
            case 15:
                return SaversKt.g((SaverScope) first, (TextGeometricTransform) second);
            case 16:
                return SaversKt.e((SaverScope) first, (TextIndent) second);
            case 17:
                return SaversKt.W((SaverScope) first, (FontWeight) second);
            case 18:
                return SaversKt.Y((SaverScope) first, (LinkAnnotation.Url) second);
            case 19:
                return SaversKt.Z((SaverScope) first, (BaselineShift) second);
            case 20:
                // The cast is to the raw List type, so the element types are not checked here.
                return SaversKt.g0((SaverScope) first, (List) second);
            case 21:
                return SaversKt.X((SaverScope) first, (TextRange) second);
            case 22:
                return SaversKt.v((SaverScope) first, (Shadow) second);
            case 23:
                return SaversKt.C((SaverScope) first, (TextAlign) second);
            case 24:
                return SaversKt.h0((SaverScope) first, (TextDirection) second);
            case 25:
                return SaversKt.c((SaverScope) first, (Hyphens) second);
            case 26:
                return SaversKt.m((SaverScope) first, (FontStyle) second);
            case 27:
                return SaversKt.i((SaverScope) first, (FontSynthesis) second);
            case 28:
                return SaversKt.N((SaverScope) first, (TextUnit) second);
            // The default branch also covers selector 29 and every other unlisted value.
            default:
                return SaversKt.t((SaverScope) first, (LinkAnnotation.Clickable) second);
        }
    }
}
