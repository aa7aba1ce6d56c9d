/*
 * Binds a target object so that one of eight static helpers can be called later with a single
 * argument, the helper chosen by variant.
 */
package briralia;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function1;

public final class IntervalContentLambda2 implements Function1 {
    public final int variant;
    public final Object target;

    public IntervalContentLambda2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 1 to 6 cast the argument to Integer and pass it before the target, so a
        // non-Integer argument throws ClassCastException; variant 0 and the default pass the
        // target first and the argument uncast. Any variant above 6 or below 0 reaches the
        // default.
        switch (this.variant) {
            case 0:
                return GapComposer.e(this.target, obj);
            case 1:
                return LazyGridIntervalContent.e((Integer) obj, this.target);
            case 2:
                return LazyGridIntervalContent.i((Integer) obj, this.target);
            case 3:
                return LazyListIntervalContent.g((Integer) obj, this.target);
            case 4:
                return LazyListIntervalContent.e((Integer) obj, this.target);
            case 5:
                return LazyStaggeredGridIntervalContent.g((Integer) obj, this.target);
            case 6:
                return LazyStaggeredGridIntervalContent.e((Integer) obj, this.target);
            default:
                return LinkComposer.c(this.target, obj);
        }
    }
}
