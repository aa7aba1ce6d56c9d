package briralia

import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.result.GtsItemResult

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

class ItemResultEmitter(
    val callback: ResultCallback,
    val success: Boolean,
    val item: GtsItem,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Builds a fresh instance per launch so every run starts from its own state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ItemResultEmitter(callback, success, item, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ItemResultEmitter).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Unit>): Any? {
        // Rethrows any failure passed in before a result is reported.
        value.getOrThrow()
        // The item key is reported either as passed or as an invalid-data error.
        val result = if (success) GtsItemResult.Pass(item.key) else GtsItemResult.Error(item.key, ErrorCode.INVALID_DATA_VALUE)
        callback.onResult(result)
        return Unit
    }
}
