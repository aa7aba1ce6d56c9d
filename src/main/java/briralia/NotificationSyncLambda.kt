/*
 * A three-argument suspend lambda whose mode picks between two jobs. Mode 0 multiplies a fraction
 * State by an int size and writes the product into a float state. Mode 1 records an incoming
 * lock-screen item on the captured syncer, then returns either the item itself or a converted
 * NotificationItem. invoke builds a fresh instance that carries the call's arguments and runs
 * invokeSuspend on it directly; the instance it is called on only holds the captured values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class NotificationSyncLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    val mode: Int
    var first: Any?
    var second: Any?
    val captured: Any?

    constructor(
        fraction: State<*>,
        size: MutableIntState,
        target: MutableFloatState,
        continuation: Continuation<Any?>?
    ) : super(3, continuation) {
        mode = 0
        first = fraction
        second = size
        captured = target
    }

    constructor(syncer: NotificationSyncer, continuation: Continuation<Any?>?) : super(3, continuation) {
        mode = 1
        first = null
        second = null
        captured = syncer
    }

    /**
     * In mode 0, p1 and p2 are ignored. In mode 1 they become first and second of the new
     * instance.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = p3 as Continuation<Any?>
                return NotificationSyncLambda(
                    first as State<*>,
                    second as MutableIntState,
                    captured as MutableFloatState,
                    continuation
                ).invokeSuspend(Result.success(Unit))
            }
            else -> {
                // p1 must be a LockScreenItem and p2 a List, otherwise the casts throw
                // ClassCastException.
                val item = p1 as LockScreenItem
                val list = p2 as List<*>
                @Suppress("UNCHECKED_CAST")
                val continuation = p3 as Continuation<Any?>
                val lambda = NotificationSyncLambda(captured as NotificationSyncer, continuation)
                lambda.first = item
                lambda.second = list
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                // Example: a fraction of 0.5 and a size of 300 store 150f. The State's value must
                // be a Number.
                result.throwOnFailure()
                (captured as MutableFloatState).floatValue =
                    ((first as State<*>).value as Number).toFloat() * (second as MutableIntState).intValue
                return Unit
            }
            else -> {
                val item = first as LockScreenItem
                val others = second as List<*>
                result.throwOnFailure()
                // The captured syncer must actually be a NotificationSyncerImpl for this cast to
                // succeed.
                val self = captured as NotificationSyncerImpl
                val previous = self.lockScreenItem
                // Stored before the Disabled check, so a disabled item still becomes the previous
                // item for the next call.
                self.lockScreenItem = item
                // Null on the first call, true when the item differs from the stored one, false
                // when they are equal.
                val fromPrevious: Boolean? = if (previous != null) item != previous else null
                val notification = item as NotificationItem
                var synced: LockScreenItem? = item
                // Disabled items are returned unchanged without conversion. Otherwise a null
                // result from the converter falls back to the original notification.
                if (notification.notiType != NotificationItem.Type.Disabled) {
                    val update = NotificationUpdateLambda(self, others, item, fromPrevious, notification, 3)
                    synced = (self.uiSpecConverter.get() as UiSpecConverter).convert(update) as NotificationItem?
                    if (synced == null) {
                        synced = notification
                    }
                }
                return synced
            }
        }
    }
}
