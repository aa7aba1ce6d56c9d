/*
 * Two-argument function object dispatched on kind; each kind casts state and both arguments to
 * fixed types and uses elevation with them. Kinds 0 and 1 forward to bottom sheet helpers and kind
 * 2 to a carousel helper. Any other kind is a composable body that fills its parent with a Box
 * shadowed in the shape held by state.
 */
package briralia

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.carousel.CarouselKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class SheetLayoutFunction(
    val elevation: Float,
    val kind: Int,
    val state: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val c = state as SheetState
                val size = p1 as IntSize
                val constraints = p2 as Constraints
                // Kinds 0 to 2 only cast and forward, with elevation always the second argument; a
                // kind paired with the wrong state type throws ClassCastException.
                BottomSheetScaffoldKt.q(c, elevation, size, constraints)
            }

            1 -> {
                val c = state as (Any?, Composer?, Int) -> Unit
                val composer = p1 as Composer
                val intValue = p2 as Int
                BottomSheetScaffoldKt.b(c, elevation, composer, intValue)
            }

            2 -> {
                val c = state as Density
                val floatValue = p1 as Float
                val floatValue2 = p2 as Float
                CarouselKt.j(c, elevation, floatValue, floatValue2)
            }

            else -> {
                val c = state as RoundedCornerShape2
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The first argument is true unless the low two bits of intValue are 2: 2 or 6
                // give false, while 0, 1 or 3 give true. shouldExecute then decides whether the
                // body runs or is skipped.
                if (composer.shouldExecute(
                        intValue and 3 != 2,
                        intValue and 1
                    )
                ) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -215520297,
                            intValue,
                            -1,
                            "com.samsung.sesl.compose.component.SeslShadow.<anonymous>.<anonymous>.<anonymous> (Shadow.kt:48)"
                        )
                    }
                    val f = elevation
                    // One elevation value drives both OutlineShadowDrawer and shadow, where it is
                    // read as Dp, and both draw with the same shape c.
                    BoxKt.Box(
                        Modifier
                            .fillMaxSize()
                            .drawWithCache(OutlineShadowDrawer(f, c))
                            .shadow(Dp(f), c),
                        composer,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously composed box in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
