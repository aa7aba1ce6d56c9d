/*
 * Packs four constructor values into one Function1 that, when invoked, passes them with its single
 * argument to one of six static helpers chosen by kind. The secondary constructor fixes kind to 1
 * and reorders its arguments to fit the primary one. Nothing changes after construction, and each
 * call casts the stored values again.
 */
package briralia

import android.content.ContentValues
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.`LazyListState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.foundation.text.modifiers.TextStyleProviderNodeKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.TextStyle
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.jvm.internal.Ref

class DelegatingFunction1(
        private val firstArg: Any?,
        private val index: Int,
        private val secondArg: Any?,
        private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * For example, ("a", listOf("b"), 3) becomes firstArg "a", index 3, secondArg ["b"] and kind
     * 1, so invoke takes the TextFieldBuffer branch.
     */
    constructor(firstArg: String, secondArg: List<String>, index: Int) : this(firstArg, index, secondArg, DATA_BEGINNING)

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 4 each have their own branch, and every other value, including negative ones,
        // falls to the last branch. A stored value or argument of the wrong type throws
        // ClassCastException, but list and map element types are not checked at runtime.
        return when (kind) {
            0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(firstArg as String, index, secondArg as ContentValues, p1 as SupportSQLiteDatabase)
            DATA_BEGINNING -> ImeEditCommand_androidKt.c(firstArg as String, secondArg as List<String>, index, p1 as TextFieldBuffer)
            2 -> `LazyListState$prefetchScope$1`.a(firstArg as Function1<*, *>, index, secondArg as LazyListMeasureResult, p1 as LazyLayoutPrefetchState.PrefetchResultScope)
            3 -> RecomposeScopeImpl.a(firstArg as RecomposeScopeImpl, index, secondArg as MutableObjectIntMap<RecomposeScopeImpl>, p1 as Composition)
            4 -> ScrollNode.a(firstArg as ScrollNode, index, secondArg as Placeable, p1 as Placeable.PlacementScope)
            else -> TextStyleProviderNodeKt.a(firstArg as Ref.ObjectRef<*>, index, secondArg as TextStyle, p1 as TraversableNode)
        }
    }

    companion object {
        private const val DATA_BEGINNING: Int = 1
    }
}
