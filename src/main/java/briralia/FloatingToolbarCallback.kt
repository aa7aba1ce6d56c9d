/*
 * Binds behavior and the shared expanded flag to one of two calls on
 * ExitAlwaysFloatingToolbarScrollBehavior: kind 0 casts the argument to Float, any other kind to
 * LayoutCoordinates.
 */
package briralia

import androidx.compose.material3.ExitAlwaysFloatingToolbarScrollBehavior
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class FloatingToolbarCallback(
    val kind: Int,
    val behavior: ExitAlwaysFloatingToolbarScrollBehavior,
    val expanded: Ref.BooleanRef,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ExitAlwaysFloatingToolbarScrollBehavior.c(behavior, expanded, p1 as Float)
        else -> ExitAlwaysFloatingToolbarScrollBehavior.a(behavior, expanded, p1 as LayoutCoordinates)
    }
}
