/*
 * Adapts a one-argument lambda to one of two top-level functions in Compose's snap fling code:
 * mode 0 calls b, and any other mode calls a. Both get the same captured velocity, offset
 * reference, scroll scope and conversion function, plus the animation scope passed in at
 * invocation.
 */
package briralia

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class SnapFlingCallback(
    private val initialVelocity: Float,
    private val offsetRef: Ref.FloatRef,
    private val scrollScope: ScrollScope,
    private val from: Function1<Float, Float>,
    private val mode: Int
) : Function1<Object, Object> {
    override fun invoke(p1: Object): Object {
        return when (this.mode) {
            0 -> {
                SnapFlingBehaviorKt.b(
                    initialVelocity,
                    offsetRef,
                    scrollScope,
                    from,
                    p1 as AnimationScope<Float, AnimationVector1D>
                ) as Object
            }
            else -> {
                SnapFlingBehaviorKt.a(
                    initialVelocity,
                    offsetRef,
                    scrollScope,
                    from,
                    p1 as AnimationScope<Float, AnimationVector1D>
                ) as Object
            }
        }
    }
}
