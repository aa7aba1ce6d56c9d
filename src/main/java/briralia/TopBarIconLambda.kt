/*
 * Works as a three-argument lambda whose kind picks the body: kind 0 passes onClick with the
 * measure scope, measurable and constraints to u, and any other kind composes a top app bar icon
 * button that invokes onClick.
 */
package briralia

import androidx.compose.material3.IconButton
import androidx.compose.material3.internal.u
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class TopBarIconLambda(
    val onClick: () -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        return when (kind) {
            0 -> u(onClick, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            else -> {
                p1 as TopAppBarScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is true when the flag bits under 0x11 differ from 16; when
                // shouldExecute returns false, skipToGroupEnd skips this group so the composer
                // stays in step.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Trace start and end are each called only while tracing is active, so the
                        // two stay paired.
                        traceEventStart(
                            1319473700,
                            changed,
                            -1,
                            "com.samsung.systemui.briralia.presentation.view.unlock.DragAnimationScreen.<anonymous>.<anonymous>.<anonymous> (UnlockAnimationActivity.kt:827)"
                        )
                    }
                    IconButton(
                        onClick, null, false, null, null, null,
                        ComposeLambdas.iconButtonContent, composer, 1572864, 62
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Returns Unit because the Function3 contract needs a value.
                Unit
            }
        }
    }
}
