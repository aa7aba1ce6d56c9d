/*
 * A single suspend-lambda class serves four kinds of three-argument callbacks. invoke creates a
 * new instance of the same kind, stores the two values in stateA and stateB, and runs
 * invokeSuspend at once. No branch suspends, so each call returns its value directly. Kinds 0 and
 * 2 bundle their two arguments, kind 1 clears a flag and then runs an optional callback, and the
 * last kind limits a recent-URI list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package briralia

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.AODBrightnessState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

public class RecentUriSuspendLambda(
    arity: Int,
    public val kind: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * These hold the values each kind needs: the two invoke arguments for kinds 0, 2 and 3, or the
     * flag state and callback for kind 1.
     */
    public var stateA: Any? = null
    public var stateB: Any? = null

    public constructor(state: MutableState<Boolean>, callback: (() -> Unit)?, completion: Continuation<Any?>?) : this(3, 1, completion) {
        this.stateA = state
        this.stateB = callback
    }

    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Any?>?
        when (kind) {
            0 -> {
                val brightnessState = first as AODBrightnessState?
                val display = second as Display?
                val lambda = RecentUriSuspendLambda(3, 0, completion)
                lambda.stateA = brightnessState
                lambda.stateB = display
                return lambda.invokeSuspend(Result.success(Unit))
            }
            // Kind 1 ignores both arguments and carries this instance's own state and callback
            // into the new instance.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return RecentUriSuspendLambda(
                    stateA as MutableState<Boolean>,
                    stateB as (() -> Unit)?,
                    completion
                ).invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val itemA = first as LockScreenItem?
                val itemB = second as LockScreenItem?
                val lambda = RecentUriSuspendLambda(3, 2, completion)
                lambda.stateA = itemA
                lambda.stateB = itemB
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val uris = first as List<*>
                val newUri = second as Uri?
                val lambda = RecentUriSuspendLambda(3, 3, completion)
                lambda.stateA = uris
                lambda.stateB = newUri
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(output: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val brightnessState = stateA as AODBrightnessState?
                val display = stateB as Display?
                output.getOrThrow()
                return Pair(brightnessState, display)
            }
            1 -> {
                // Rethrows if the lambda is resumed with a failure, before the flag is touched.
                output.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                (stateA as MutableState<Boolean>).value = false
                @Suppress("UNCHECKED_CAST")
                val callback = stateB as (() -> Unit)?
                if (callback != null) {
                    // The flag is already false when the callback runs.
                    callback.invoke()
                }
                return Unit
            }
            2 -> {
                val item1 = stateA as LockScreenItem?
                val item2 = stateB as LockScreenItem?
                output.getOrThrow()
                return listOf(item1, item2)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val uris = stateA as List<Uri?>
                val newUri = stateB as Uri?
                output.getOrThrow()
                // indexOf gives -1 when newUri is absent, so that case takes the plain truncation
                // branch.
                val index = uris.indexOf(newUri)
                // Keeps at most 30 entries; an entry found past that limit is moved to the end
                val result = if (uris.contains(newUri) && index >= 30) {
                    val filtered = ArrayList(uris.filter { it != newUri })
                    filtered.take(29) + listOf(newUri)
                } else {
                    uris.take(30)
                }
                return result
            }
        }
    }
}
