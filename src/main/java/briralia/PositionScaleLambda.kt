/*
 * Computes a scaled size from an optional shortcut position and two integers, as a suspend lambda
 * of three arguments. Each invoke builds a fresh instance holding the arguments and runs its body
 * at once, and the body returns without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PositionScaleLambda(val owner: ShortcutViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {
    var position: CustomShortcutItem.Position? = null
    var value1: Int = 0
    var value2: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val position = p1 as CustomShortcutItem.Position?
        val value1 = (p2 as Number).toInt()
        val value2 = (p3 as Number).toInt()
        val continuation = p4 as Continuation<Any?>
        val lambda = PositionScaleLambda(owner, continuation)
        lambda.position = position
        lambda.value1 = value1
        lambda.value2 = value2
        // The receiver only supplies owner: the arguments live on the new instance, so separate
        // calls share no other state.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val position = this.position
        val value1 = this.value1
        val value2 = this.value2
        // A failed result is rethrown before anything is computed.
        result.getOrThrow()
        // A vertical position gives value1 * 1.1 + value2 * value1 * 0.9, truncated toward zero;
        // value1 10 and value2 2 give 11 + 18 = 29. Any other position returns value1 unchanged.
        return if (ShortcutViewModel.isVerticalPosition(owner, position)) {
            (value1 * 1.1 + value2 * value1 * 0.9).toInt()
        } else {
            value1
        }
    }
}
