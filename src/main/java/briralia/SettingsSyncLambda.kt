/*
 * Writes or reacts to a Boolean setting inside a coroutine, and the kind decides the target's
 * type. Kind 2 stores enabled under is_enabled through an AvailabilityFlow's DAO. Kind 4 logs a
 * status bar visibility change and asks a SystemUiDataObserver to send a StatusBar plugin request.
 * Any other kind stores enabled under init_unlock_animation_cache through an
 * UnlockAnimationRepository2's DAO. invoke builds a fresh instance with create and runs it
 * immediately.
 */
package briralia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda whose work depends on kind. Kind 4 takes a Boolean argument. The other
 * kinds take a CoroutineScope and use the enabled value given at construction.
 */
internal class SettingsSyncLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Int
    /**
     * Each branch of invokeSuspend casts this to a different type, so it must match the kind.
     */
    val target: Any?
    var enabled: Boolean = false

    /**
     * Leaves enabled false. create uses this constructor for kind 4 and then sets enabled from the
     * argument.
     */
    constructor(kind: Int, target: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, enabled: Boolean, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.enabled = enabled
    }

    /**
     * For kind 4 the invocation argument becomes enabled. The other kinds ignore it and
     * copy this instance's enabled value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any kind other than 2 or 4 is rebuilt as kind 5, so every such copy takes the default
        // branch of invokeSuspend.
        return when (this.kind) {
            2 -> SettingsSyncLambda(this.target, this.enabled, completion as Continuation<Any?>, 2)
            4 -> SettingsSyncLambda(4, this.target, completion as Continuation<Any?>).also { it.enabled = value as Boolean }
            else -> SettingsSyncLambda(this.target, this.enabled, completion as Continuation<Any?>, 5)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            4 -> (create(p1 as Boolean, p2 as Continuation<*>) as SettingsSyncLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SettingsSyncLambda).invokeSuspend(Result.success(Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            2 -> {
                // A failed result is rethrown before anything is written. The Boolean is stored as
                // the text "true" or "false".
                result.getOrThrow()
                (this.target as AvailabilityFlow).providerDao.setValue("is_enabled", this.enabled.toString())
                return Unit
            }

            4 -> {
                result.getOrThrow()
                val systemUiDataObserver = this.target as SystemUiDataObserver
                BriraLiaUtils.logDebug(systemUiDataObserver, "onChanged statusBar visibility: " + this.enabled)
                // Nothing here suspends, so this kind completes within a single call.
                systemUiDataObserver.sendPluginRequest("StatusBar")
                return Unit
            }

            else -> {
                // Same write as kind 2, but under a different key and through a different DAO.
                result.getOrThrow()
                (this.target as UnlockAnimationRepository2).dao.setValue("init_unlock_animation_cache", this.enabled.toString())
                return Unit
            }
        }
    }
}
