/*
 * Wraps a set of single-argument library calls as one function object, so one class selected by
 * index can serve wherever a (Any?) -> Any? is expected. invoke casts the untyped argument to the
 * type the chosen target takes and returns that target's result unchanged; no state is kept
 * between calls.
 */
package briralia

import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.data.Group
import androidx.lifecycle.Lifecycle
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

class DispatchFunction1(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each index from 0 to 28 has its own branch and any other index, negative included, goes
        // to the else branch. A null or wrongly typed argument makes the as cast throw before the
        // target runs.
        return when (index) {
            0 -> androidx.compose.material3.internal.d(p1 as Lifecycle.Event)
            1 -> androidx.compose.material3.internal.e(p1 as SemanticsPropertyReceiver)
            2 -> androidx.compose.material3.internal.a(p1 as SemanticsPropertyReceiver)
            3 -> AnchoredDraggableDefaults.a(p1 as Float)
            // Branches 4, 5 and 8 to 12 pass the argument through uncast, so any value reaches the
            // target.
            4 -> androidx.compose.foundation.gestures.c(p1)
            5 -> androidx.compose.foundation.gestures.e(p1)
            6 -> androidx.compose.foundation.gestures.b(p1 as PointerType)
            7 -> androidx.compose.foundation.gestures.a(p1 as Int)
            8 -> AnchoredDraggableState.c(p1)
            9 -> AnchoredDraggableState.b(p1)
            10 -> AnchoredDraggableState.Companion.f(p1)
            11 -> AnchoredDraggableState.Companion.e(p1)
            12 -> AnchoredDraggableState.Companion.c(p1)
            13 -> androidx.compose.foundation.f(p1 as SurfaceView)
            14 -> androidx.compose.foundation.c(p1 as android.content.Context)
            15 -> androidx.compose.foundation.a(p1 as TextureView)
            16 -> androidx.compose.animation.core.b(p1 as AnimationVector)
            17 -> androidx.compose.animation.core.a(p1 as AnimationVector)
            18 -> AnimationSearch.k(p1 as Group)
            19 -> AnimationSearch.h(p1 as Group)
            20 -> AnimationSearch.AnimateContentSizeSearch.a(p1 as androidx.compose.ui.Modifier.Element)
            21 -> androidx.core.animation.b(p1 as android.animation.Animator)
            22 -> androidx.core.animation.a(p1 as android.animation.Animator)
            23 -> androidx.compose.ui.text.e(p1 as AnnotatedString.Annotation)
            24 -> androidx.compose.material3.k(p1 as SemanticsPropertyReceiver)
            25 -> androidx.compose.material3.C(p1 as SemanticsPropertyReceiver)
            // Index 26 ignores the argument and returns Unit.
            26 -> Unit
            27 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(p1 as SupportSQLiteDatabase)
            28 -> androidx.compose.material3.f(p1 as RulerScope)
            else -> androidx.compose.material3.internal.c(p1 as SemanticsPropertyReceiver)
        }
    }
}
