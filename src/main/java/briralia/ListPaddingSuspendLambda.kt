/*
 * Runs three small suspend operations chosen by mode. Mode 0 reads an int from a list by index and
 * maps two marker values to 0. Mode 1 pads a list with empty strings up to a target size, and mode
 * 2 pads a custom shortcut's component names the same way. invoke builds a fresh instance for the
 * given continuation, stores its arguments in subject and count, and calls invokeSuspend directly,
 * which returns the result without suspending.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ListPaddingSuspendLambda(
    arity: Int,
    val mode: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    var subject: Any? = null
    var count: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // The argument order differs by mode: mode 0 takes the index first and the list second,
        // while modes 1 and 2 take the subject first and the target second.
        return when (mode) {
            0 -> {
                val index = (first as Number).toInt()
                val values = second as List<*>
                val lambda = ListPaddingSuspendLambda(3, 0, third as Continuation<Any?>)
                lambda.count = index
                lambda.subject = values
                lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val values = first as List<*>
                val target = (second as Number).toInt()
                val lambda = ListPaddingSuspendLambda(3, 1, third as Continuation<Any?>)
                lambda.subject = values
                lambda.count = target
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val item = first as CustomShortcutItem
                val target = (second as Number).toInt()
                val lambda = ListPaddingSuspendLambda(3, 2, third as Continuation<Any?>)
                lambda.subject = item
                lambda.count = target
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (mode) {
            0 -> {
                val index = count
                val values = subject as List<*>
                // Both marker values resolve to 0, anything else is returned as is
                when (val value = values.getOrNull(index) as Int?) {
                    301989887 -> 0
                    587202559 -> 0
                    else -> value
                }
            }
            1 -> {
                val values = subject as List<*>
                val target = count
                // For example, a list of 2 with a target of 5 gets 3 empty strings appended. A
                // target at or below the size adds nothing, and a longer list is never cut.
                val paddingCount = (target - values.size).coerceAtLeast(0)
                values + List(paddingCount) { "" }
            }
            else -> {
                val item = subject as CustomShortcutItem
                val target = count
                val list = item.componentNames.toMutableList()
                if (list.size < target) {
                    val sizeDiff = target - list.size
                    list.addAll(List(sizeDiff) { "" })
                }
                list
            }
        }
    }
}
