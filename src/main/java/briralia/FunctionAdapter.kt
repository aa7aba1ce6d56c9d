/*
 * Wraps two one-argument calls as a Function1 that shares one Ref.BooleanRef. A functionId of 0
 * casts the argument to TraversableNode and calls b. Any other id casts it to SelectableInfo and
 * calls a, and an argument of the wrong type throws ClassCastException.
 */
package briralia

import androidx.compose.foundation.b
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.a
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class FunctionAdapter(booleanRef: Ref.BooleanRef, functionId: Int) : Function1<Any?, Any?> {

    val functionId: Int = functionId

    val booleanRef: Ref.BooleanRef = booleanRef

    override fun invoke(obj: Any?): Any? {
        return when (this.functionId) {
            0 -> b(this.booleanRef, obj as TraversableNode)
            else -> a(this.booleanRef, obj as SelectableInfo)
        }
    }
}
