/*
 * Captures a tab row's measured tabs, placeables, constraints, height and indicator, and when
 * placement runs forwards them with the PlacementScope to TabRowKt.p, returning its result.
 */
package briralia

import androidx.compose.material3.TabRowKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class TabRowPlacementLambda(
    val tabs: ArrayList<*>,
    val measureScope: SubcomposeMeasureScope,
    val tabContent: Function2<*, *, *>,
    val selectedTabRef: Ref.IntRef,
    val constraints: Constraints,
    val tabCount: Int,
    val indicator: Function3<*, *, *, *>,
    val placeables: ArrayList<*>,
    val height: Int
) : Function1<Placeable.PlacementScope, Any?> {

    /**
     * selectedTabRef goes as the Ref itself, so the index it holds at placement time is what
     * reaches p.
     */
    override fun invoke(scope: Placeable.PlacementScope): Any? {
        return TabRowKt.p(tabs, measureScope, tabContent, selectedTabRef, constraints,
            tabCount, indicator, placeables, height, scope)
    }
}
