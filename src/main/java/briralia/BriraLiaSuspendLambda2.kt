@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package briralia

import android.net.Uri
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.setting.Available
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda shared by several lock screen components; caseIndex selects the body that runs.
class BriraLiaSuspendLambda2(
    val caseIndex: Int,
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    constructor(caseIndex: Int, argument: Any?, completion: Continuation<Any?>?) :
        this(caseIndex, null, argument, completion)

    /**
     * Runs the body selected by caseIndex. Every branch finishes without suspending, so the return
     * value is always the branch's result and never a suspension marker.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure that was passed in on resumption, so no branch runs with a failed
        // result.
        result.getOrThrow()
        when (caseIndex) {
            6 -> {
                return run {
                    val uri = argument as Uri
                    if (uri.pathSegments.getOrNull(1) == "LockClockSettingData") {
                        val names = uri.queryParameterNames
                        DebugLog.logDebug(receiver as LockScreenSettingStoreImpl, "onChangeLockClockSettingData: $names")
                        for (name in names) {
                            val value = uri.getQueryParameter(name)
                            // The flow is created on first sight of a setting name. A parameter
                            // that is present but has no value is stored as the empty string, so
                            // the flow type never holds null.
                            val flow = (receiver as LockScreenSettingStoreImpl).settingsCache.getOrPut(name) { MutableStateFlow(value ?: "") } as MutableStateFlow<String>
                            flow.value = value ?: ""
                        }
                        Unit
                    } else Unit
                }
            }

            7 -> {
                return run {
                    (receiver as AvailabilityFlow).providerDao.setValue("is_available", (argument as Available).toString())
                    Unit
                }
            }

            8 -> {
                return run {
                    (receiver as AvailabilityFlow).providerDao.setValue("sys_ui_plugin_version", argument.toString())
                    Unit
                }
            }

            10 -> {
                return run {
                    val entity = receiver as LockScreenItem
                    val entity1 = argument as MutableStateFlow<LockScreenItem?>
                    // Assigns only when the value differs. A StateFlow already skips equal values,
                    // so this mainly avoids a redundant write.
                    if (entity1.value != entity) {
                        entity1.value = entity
                    }
                    Unit
                }
            }

            else -> throw IllegalStateException("Unknown kind: $caseIndex")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            // Case 10 takes its receiver from the value passed to create, so each fresh instance
            // is bound to the incoming first argument. Its captured argument is carried over
            // unchanged.
            10 -> BriraLiaSuspendLambda2(caseIndex, argument, continuation).also { it.receiver = value }
            // These cases ignore the value passed to create and reuse both fields captured by this
            // instance. Because of that, the first argument of invoke has no effect on them.
            6, 7, 8 -> BriraLiaSuspendLambda2(caseIndex, receiver, argument, continuation)
            else -> throw IllegalStateException("Unknown kind: $caseIndex")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Builds a fresh instance and runs it at once with a successful Unit result, so invoke
        // returns the branch result directly and never dispatches.
        return (create(p1, p2 as Continuation<*>) as BriraLiaSuspendLambda2).invokeSuspend(kotlin.Result.success(kotlin.Unit))
    }
}
