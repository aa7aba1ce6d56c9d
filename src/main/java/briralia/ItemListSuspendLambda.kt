// SuspendLambda and throwOnFailure are stdlib internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4
import kotlin.throwOnFailure

/**
 * Collects three LockScreenItem arguments into a list, in argument order, inside a suspend lambda
 * that has no suspension point.
 */
internal class ItemListSuspendLambda(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation), Function4<Any?, Any?, Any?, Any?, Any?> {
    var first: LockScreenItem? = null
    var second: LockScreenItem? = null
    var third: LockScreenItem? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // A null or non-item argument fails its cast before any lambda instance is built.
        val item = p1 as LockScreenItem
        val item1 = p2 as LockScreenItem
        val item2 = p3 as LockScreenItem
        val continuation = p4 as Continuation<Any?>
        // Each call builds a fresh instance and writes the items into that instance, so calls do
        // not share fields. The arity of 4 counts the three items plus the continuation.
        val lambda = ItemListSuspendLambda(4, continuation)
        lambda.first = item
        lambda.second = item1
        lambda.third = item2
        // For example, invoke(a, b, c, k) returns listOf(a, b, c) right away, because
        // invokeSuspend completes without suspending.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The fields are copied before the result is checked. A failed result rethrows its
        // exception instead of returning the list.
        val items = arrayOf(first, second, third)
        COROUTINE_SUSPENDED
        result.throwOnFailure()
        return listOf(*items)
    }
}
