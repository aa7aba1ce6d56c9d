/*
 * Captures the inputs of a pager measure step and exposes them as a one-argument function taking
 * an index. These are a measure scope, two longs, an item provider, an orientation, two
 * alignments, a flag, a page count and a map of pages. Both variants forward the same values in
 * the same order, and differ only in calling PagerMeasureKt.b or PagerMeasureKt.d.
 */
package briralia;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureLambda implements Function1 {
    public final int variant;
    public final long constraints;
    /**
     * Holds the LazyLayoutMeasureScope, passed first in both calls.
     */
    public final LazyLayoutMeasureScope density;
    /**
     * Boolean flag, not an alignment; it is forwarded after both alignments.
     */
    public final boolean horizontal;
    public final PagerLazyLayoutItemProvider itemProvider;
    /**
     * Holds the horizontal alignment despite its name, forwarded just before rect.
     */
    public final Alignment.Horizontal matrix;
    public final Orientation orientation;
    public final int pageCount;
    public final MutableIntObjectMap pageMap;
    /**
     * Holds the vertical alignment despite its name.
     */
    public final Alignment.Vertical rect;
    public final long spaceBetweenPages;

    /**
     * Arguments arrive in the same order invoke forwards them, with the variant appended last.
     */
    public PagerMeasureLambda(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long j2, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean z, int i, MutableIntObjectMap mutableIntObjectMap, int i2) {
        this.variant = i2;
        this.density = lazyLayoutMeasureScope;
        this.constraints = j;
        this.itemProvider = pagerLazyLayoutItemProvider;
        this.spaceBetweenPages = j2;
        this.orientation = orientation;
        this.horizontal = z;
        this.pageCount = i;
        this.pageMap = mutableIntObjectMap;
        this.matrix = horizontal;
        this.rect = vertical;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxed before dispatch, so a null index throws NullPointerException in both variants;
        // the index becomes the last argument.
        int intValue = ((Integer) obj).intValue();
        // Variant 0 calls b; every other value calls d.
        switch (this.variant) {
            case 0:
                return PagerMeasureKt.b(this.density, this.constraints, this.itemProvider, this.spaceBetweenPages, this.orientation, this.matrix, this.rect, this.horizontal, this.pageCount, this.pageMap, intValue);
            default:
                return PagerMeasureKt.d(this.density, this.constraints, this.itemProvider, this.spaceBetweenPages, this.orientation, this.matrix, this.rect, this.horizontal, this.pageCount, this.pageMap, intValue);
        }
    }
}
