/*
 * Wraps one of seven three-argument composable bodies around a captured `content` lambda, with
 * `index` choosing which one runs. Branch 0 performs the composer's skip check and tracing itself,
 * then calls `content` in column scope. The other branches pass `content` and the three arguments
 * to another function. In every branch the arguments arrive as scope, `Composer` and the `changed`
 * bit mask, in that order.
 */
package briralia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposeLambda32(val content: Function3<*, *, *, *>, val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When neither bit 1 nor bit 2 of `changed` is set, the scope's state is still
                // unknown. The composer is asked, and 4 is recorded if the scope changed, 2 if it
                // did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Runs the column content unless the composer can skip this group
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        // The start and end calls must pair: both are guarded by the same check,
                        // so tracing is either fully on or fully off around the content.
                        traceEventStart(
                            -1638344986, changed, -1,
                            "com.samsung.sesl.compose.component.SeslDropdownContent.<anonymous>.<anonymous>.<anonymous> (DropdownMenu.kt:325)"
                        )
                    }
                    (content as Function3<ColumnScope, Composer, Int, Any?>).invoke(scope, composer, changed and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body is not run, this moves the composer past the group's stored
                    // content so that later groups stay aligned.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> FloatingToolbarKt.e(content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            2 -> FloatingToolbarKt.H(content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            3 -> FloatingToolbarKt.j(content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            4 -> FloatingToolbarKt.J(content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            // Branch 5 passes the first argument uncast, unlike the other delegating branches.
            5 -> MovableContentKt.h(content, p1, p2 as Composer, p3 as Int)
            else -> SearchBarKt.p(content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
        }
    }
}
