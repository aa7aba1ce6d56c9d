/*
 * Works as a suspend lambda over a Boolean AOD state. create builds a fresh instance holding the
 * same plugin and the Boolean, and invoke builds one and runs it at once. invokeSuspend logs the
 * state and rewrites the plugin's display so its aod field is AodOnly for true and LockScreenOnly
 * for false.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class AodStateUpdateLambda(
    val plugin: NewPluginBriraLiaImpl,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var actualAodState: Boolean = false

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = AodStateUpdateLambda(plugin, completion as Continuation<Any?>)
        lambda.actualAodState = p1 as Boolean
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Boolean, p2 as Continuation<*>) as AodStateUpdateLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val aodState = actualAodState
        BriraLiaUtils.logDebugFor(plugin, "updateActualAodState $aodState")
        plugin.updateDisplay { copy(aod = if (aodState) Display.AOD.AodOnly else Display.AOD.LockScreenOnly) }
        // Unit is returned directly, so this lambda finishes without suspending.
        return Unit
    }
}
