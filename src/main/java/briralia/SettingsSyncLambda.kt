package briralia

import com.samsung.systemui.briralia.domain.entity.AODBrightnessState
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda whose work depends on kind. Kinds 1, 3 and 4 take a Boolean argument. The other
 * kinds take a CoroutineScope and use the enabled value given at construction.
 */
internal class SettingsSyncLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Int
    val target: Any?
    var enabled: Boolean = false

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
     * For kinds 1, 3 and 4 the invocation argument becomes enabled. The other kinds ignore it and
     * copy this instance's enabled value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.kind) {
            0 -> SettingsSyncLambda(this.target, this.enabled, completion as Continuation<Any?>, 0)
            1 -> SettingsSyncLambda(1, this.target, completion as Continuation<Any?>).also { it.enabled = value as Boolean }
            2 -> SettingsSyncLambda(this.target, this.enabled, completion as Continuation<Any?>, 2)
            3 -> SettingsSyncLambda(3, this.target, completion as Continuation<Any?>).also { it.enabled = value as Boolean }
            4 -> SettingsSyncLambda(4, this.target, completion as Continuation<Any?>).also { it.enabled = value as Boolean }
            else -> SettingsSyncLambda(this.target, this.enabled, completion as Continuation<Any?>, 5)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            // Each call runs on a fresh instance from create, so this instance's state is not
            // changed.
            1 -> (create(p1 as Boolean, p2 as Continuation<*>) as SettingsSyncLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as Boolean, p2 as Continuation<*>) as SettingsSyncLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as Boolean, p2 as Continuation<*>) as SettingsSyncLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SettingsSyncLambda).invokeSuspend(Result.success(Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0 -> {
                result.getOrThrow()
                val controller = this.target as AodBrightnessViewModel
                val aODBrightnessState: AODBrightnessState = (controller.lazyValue.value as kotlinx.coroutines.flow.StateFlow<AODBrightnessState>).value
                val isAutoBrightnessEnabled = aODBrightnessState.isAutoBrightnessEnabled
                val enabled = this.enabled
                // Nothing is written or logged when the auto-brightness flag already matches,
                // which avoids redundant state emissions.
                if (isAutoBrightnessEnabled != enabled) {
                    val copy = aODBrightnessState.copy(isAutoBrightnessEnabled = enabled)
                    val setBrightnessState = controller.setAODBrightnessState
                    val repo = setBrightnessState.repo as BrightnessRepositoryImpl
                    val isAutoBrightnessEnabled2 = copy.isAutoBrightnessEnabled
                    BriraLiaUtils.logDebug(repo, "setAodAutoBrightnessEnabled: " + isAutoBrightnessEnabled2)
                    // The enabled flag is published before the brightness level, so collectors of
                    // both can see the new flag ahead of the level.
                    repo.enabledState.value = isAutoBrightnessEnabled2
                    val brightnessLevel = copy.brightnessLevel
                    BriraLiaUtils.logDebug(repo, "setAodBrightnessLevel: " + brightnessLevel)
                    repo.brightnessState.value = brightnessLevel
                }
                return Unit
            }

            1 -> {
                result.getOrThrow()
                if (this.enabled) {
                    (this.target as LockEditorViewModel).lastUpdate = System.currentTimeMillis()
                } else {
                    9223372036854775607L
                }
                return Unit
            }

            2 -> {
                result.getOrThrow()
                (this.target as AvailabilityFlow).providerDao.setValue("is_enabled", this.enabled.toString())
                return Unit
            }

            3 -> {
                result.getOrThrow()
                val newPluginBriraLiaImpl = this.target as NewPluginBriraLiaImpl
                BriraLiaUtils.logInfoFor(newPluginBriraLiaImpl, "BriraLia enable changed " + this.enabled)
                // Recomputes availability from current state rather than from enabled alone.
                newPluginBriraLiaImpl.setBriraLiaAvailable.updateAvailable(newPluginBriraLiaImpl.isBriraLiaAvailableState())
                return Unit
            }

            4 -> {
                result.getOrThrow()
                val systemUiDataObserver = this.target as SystemUiDataObserver
                BriraLiaUtils.logDebug(systemUiDataObserver, "onChanged statusBar visibility: " + this.enabled)
                systemUiDataObserver.sendPluginRequest("StatusBar")
                return Unit
            }

            else -> {
                result.getOrThrow()
                (this.target as UnlockAnimationRepository2).dao.setValue("init_unlock_animation_cache", this.enabled.toString())
                return Unit
            }
        }
    }
}
