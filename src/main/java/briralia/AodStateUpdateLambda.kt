package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class AodStateUpdateLambda(
    val plugin: NewPluginBriraLiaImpl,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var actualAodState: Boolean = false

    /**
     * Each invocation gets a fresh lambda carrying its own Boolean, so concurrent emissions do not
     * share state.
     */
    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AodStateUpdateLambda(plugin, completion)
        lambda.actualAodState = p1 as Boolean
        return lambda
    }

    /**
     * The lambda completes without suspending, so its result is returned directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Boolean, p2 as Continuation<*>) as AodStateUpdateLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val aodState = actualAodState
        LogExtensions.logD(plugin, "updateActualAodState $aodState")
        // The state is captured by value, so a later emission cannot alter this update.
        plugin.getUpdateDisplay().update(BooleanCapturingLambda(aodState, 6))
        return Unit
    }
}
