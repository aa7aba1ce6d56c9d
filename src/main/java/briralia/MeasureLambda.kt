/*
 * A placement lambda that carries two ints and three untyped values. For kinds 0 and 1 it forwards
 * them, with the placement scope, to helpers on RowMeasurePolicy or
 * SegmentedButtonContentMeasurePolicy; for any other kind it measures firstArg at an exact size
 * and places it together with thirdArg.
 */
package briralia

import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

import java.util.ArrayList

class MeasureLambda(
    val firstInt: Int,
    val firstArg: Any?,
    val secondInt: Int,
    val secondArg: Any?,
    val kind: Int,
    val thirdArg: Any?,
) : (Any?) -> Any? {

    /**
     * Passes firstInt third into the primary constructor and always sets kind 1.
     */
    constructor(
        firstArg: ArrayList<Placeable?>,
        secondArg: SegmentedButtonContentMeasurePolicy,
        firstInt: Int,
        thirdArg: ArrayList<Measurable?>,
        secondInt: Int,
    ) : this(firstInt, firstArg, secondInt, secondArg, 1, thirdArg)

    override fun invoke(placementScope: Any?): Any? {

        return when (kind) {
            0 -> {
                val scope = placementScope as Placeable.PlacementScope
                RowMeasurePolicy.b(
                    firstArg as Array<Placeable?>,
                    secondArg as RowMeasurePolicy,
                    firstInt,
                    secondInt,
                    thirdArg as IntArray,
                    scope,
                )
            }

            1 -> {
                val scope = placementScope as Placeable.PlacementScope
                SegmentedButtonContentMeasurePolicy.a(
                    firstArg as ArrayList<Placeable?>,
                    secondArg as SegmentedButtonContentMeasurePolicy,
                    firstInt,
                    thirdArg as ArrayList<Measurable?>,
                    secondInt,
                    scope,
                )
            }

            else -> {
                val scope = placementScope as Placeable.PlacementScope
                val measurable = firstArg as Measurable
                val constraints = secondArg as Constraints
                val width = firstInt
                // Min and max of each axis get the same value, so width 120 and height 48 yield a
                // 120 x 48 placeable whatever range the incoming constraints allowed.
                val height = secondInt

                // Measure with a fixed size of width x height
                val placeable = measurable.measure(
                    constraints.copy(
                        width,
                        width,
                        height,
                        height
                    )
                )
                val headerPlaceable = thirdArg as Placeable
                with(scope) {
                    // Both sit at the origin; the header is placed second, so with equal z-index
                    // it draws over the content.
                    placeable.place(0, 0)
                    headerPlaceable.place(0, 0)
                }
                Unit
            }
        }
    }
}
