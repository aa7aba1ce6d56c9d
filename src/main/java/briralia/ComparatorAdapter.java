/*
 * Lets one Comparator class order four unrelated element types: prefetch tasks, integer ranges,
 * layout nodes or measured lazy items. It forwards each pair to a static comparison helper picked
 * by kind.
 */
package briralia;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;

import java.util.Comparator;

import kotlin.ranges.IntRange;

public final class ComparatorAdapter implements Comparator {
    public final int kind;

    public ComparatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Both arguments are cast to the type the kind implies, so sorting elements of another
        // type throws ClassCastException. Kinds above 2 take the measured-item branch.
        switch (this.kind) {
            case 0:
                return AndroidPrefetchScheduler.a((PriorityTask) left, (PriorityTask) right);
            case 1:
                return LayoutIntrinsics_androidKt.a((IntRange) left, (IntRange) right);
            case 2:
                return LayoutNode.a((LayoutNode) left, (LayoutNode) right);
            default:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) left, (LazyLayoutMeasuredItem) right);
        }
    }
}
