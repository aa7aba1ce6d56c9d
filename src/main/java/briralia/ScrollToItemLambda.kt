/*
 * Scrolls a ScrollState so that the item whose id matches the target comes into view, assuming 40
 * dp items separated by 8 dp. invoke builds a fresh copy bound to the caller's continuation and
 * runs it. invokeSuspend is a two-state machine. In state 0 it computes the offset and starts the
 * animated scroll, and in state 1 it finishes after the scroll resumes it. An id that is not in
 * the list leaves the scroll position unchanged.
 */
package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class ScrollToItemLambda(
    val allIds: List<Long>,
    val targetId: Long,
    val density: Density,
    val scrollState: ScrollState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var resumeLabel = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScrollToItemLambda(allIds, targetId, density, scrollState, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScrollToItemLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.resumeLabel) {
            0 -> {
                result.getOrThrow()
                // indexOf gives the first match, or -1 when the id is absent, and -1 skips
                // scrolling.
                val index = this.allIds.indexOf(this.targetId)
                if (index >= 0) {
                    val itemSize = with(density) { 40.dp.toPx() }
                    val spacing = with(density) { 8.dp.toPx() }
                    // Scrolls so that the item sits half an item before the start
                    val scrollPosition = (((itemSize + spacing) * index) - (itemSize / 2)).toInt()
                    // The label is set before the scroll starts so that a later resume lands in
                    // state 1.
                    this.resumeLabel = 1
                    val animateScroll: suspend () -> Unit = { this.scrollState.animateScrollTo(scrollPosition) }
                    // If the scroll completes without suspending, execution falls through and
                    // returns Unit at once.
                    if (animateScroll.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
        }
    }
}
