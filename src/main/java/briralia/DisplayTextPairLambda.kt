/*
 * Provides a three-argument suspend lambda that returns a Pair of a Display and a String, with
 * mode choosing the order of both the arguments and the pair. Calling invoke creates a fresh
 * instance with the same mode, stores the two arguments in its fields and runs invokeSuspend at
 * once. invokeSuspend only reads those fields, so the result comes back without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Pairs a display with a text value. Modes 0 and 3 take (Display, String) and return display to text,
 * modes 1 and 2 take (String, Display) and return text to display.
 */
internal class DisplayTextPairLambda(
    arity: Int,
    val mode: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * These fields are set only on the fresh instance that invoke creates; on the instance invoke
     * is called on, they stay null.
     */
    var text: String? = null
    var display: Display? = null

    /**
     * The third argument becomes the new instance's completion. A wrong type in any position fails
     * its cast before the new instance is created.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any mode other than 0, 1 or 2 takes the else branch and behaves as mode 3.
        return when (mode) {
            0 -> {
                val display = p1 as Display
                val text = p2 as String
                val continuation = p3 as Continuation<Any?>
                val lambda = DisplayTextPairLambda(3, 0, continuation)
                lambda.display = display
                lambda.text = text
                lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val text = p1 as String
                val display = p2 as Display
                val continuation = p3 as Continuation<Any?>
                val lambda = DisplayTextPairLambda(3, 1, continuation)
                lambda.text = text
                lambda.display = display
                lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val text = p1 as String
                val display = p2 as Display
                val continuation = p3 as Continuation<Any?>
                val lambda = DisplayTextPairLambda(3, 2, continuation)
                lambda.text = text
                lambda.display = display
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val display = p1 as Display
                val text = p2 as String
                val continuation = p3 as Continuation<Any?>
                val lambda = DisplayTextPairLambda(3, 3, continuation)
                lambda.display = display
                lambda.text = text
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * The result argument is ignored. With mode 1 and text "a", the call returns Pair("a",
     * display). On an instance whose fields were never set, it returns a pair of nulls.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (mode) {
            0 -> display to text
            1 -> text to display
            2 -> text to display
            else -> display to text
        }
    }
}
