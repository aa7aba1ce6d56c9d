/*
 * Adapts a MatchResult callback to HandwritingGestureApi34.a when mode is 0, and to b for any
 * other mode. Both shared IntRefs are passed through as they are.
 */
package briralia

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class RangeMatchHandler(
    val firstRef: Ref.IntRef,
    val secondRef: Ref.IntRef,
    val mode: Int
) : Function1<MatchResult, Any?> {
    override fun invoke(matchResult: MatchResult): Any? {
        return when (mode) {
            0 -> HandwritingGestureApi34.a(firstRef, secondRef, matchResult)
            else -> HandwritingGestureApi34.b(firstRef, secondRef, matchResult)
        }
    }
}
