/*
 * Function1 serving two unrelated jobs chosen by the constructor used: forwarding a lazy-layout
 * interval with a start, end, key map and NearestRangeKeyIndexMap, or forwarding a placement scope
 * with RectRulers, a width, a height and a Placeable. The four data fields are shared between the
 * jobs and hold different types in each.
 */
package briralia;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class KeyIndexLambda implements Function1 {
    public final int kind;
    public final int first;
    public final int last;
    public final Object nearestRange;
    public final Object keyToIndex;

    /**
     * Sets kind 0; first and last keep the start and end, keyToIndex the map and nearestRange the
     * range map.
     */
    public KeyIndexLambda(int start, int end, MutableObjectIntMap keyToIndex, NearestRangeKeyIndexMap nearestRange) {
        this.kind = 0;
        this.first = start;
        this.last = end;
        this.keyToIndex = keyToIndex;
        this.nearestRange = nearestRange;
    }

    @Override
    public final Object invoke(Object obj) {

        // Only the two constructors set kind, to 0 and 1, so default is reached only by the ruler
        // instance and its casts match the types that constructor stored.
        switch (this.kind) {
            case 0:
                MutableObjectIntMap keyToIndex = (MutableObjectIntMap)this.keyToIndex;
                NearestRangeKeyIndexMap map = (NearestRangeKeyIndexMap) this.nearestRange;
                IntervalList.Interval interval = (IntervalList.Interval) obj;
                return  NearestRangeKeyIndexMap.a(this.first, this.last, keyToIndex, map, interval);

            default:

                RectRulers rulers = (RectRulers) this.keyToIndex;
                Placeable placeable = (Placeable) this.nearestRange;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return RulerAlignmentKt.f(rulers, this.first, this.last, placeable, placementScope);

        }
    }

    // 두 번째 생성자: 눈금자 기준 배치용 (keyToIndex 에 RectRulers, nearestRange 에 Placeable 저장)
    public KeyIndexLambda(RectRulers rect, int measuredWidth, int measuredHeight, Placeable placeable) {
        this.kind = 1;
        this.keyToIndex = rect;
        this.first = measuredWidth;
        this.last = measuredHeight;
        this.nearestRange = placeable;
    }
}
