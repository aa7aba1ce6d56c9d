package briralia

import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.FabVisibleNode
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.FloatingActionButtonMenuKt
import androidx.compose.material3.FloatingToolbarState
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.window.embedding.EmbeddingBackend

import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonGroupView
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ExecutorCoroutineDispatcher

// Single-argument function that dispatches on [tag] to one of several lambda bodies.
class TagDispatchFunction1(val tag: Int) : Function1<Any?, Any?> {
    /**
     * Each tag selects one body, and the cast on p1 throws ClassCastException when the argument
     * does not match that body. Every tag outside 0..28 falls to the else branch, which expects a
     * TextFieldBuffer.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> DraggableElement.a(p1 as PointerType)
        1 -> DrawerState.a(p1 as DrawerValue)
        2 -> DrawerState.c(p1 as Float)
        // Tag 3 hides the panel for its side effect and returns Unit.
        3 -> { val receiver = p1 as ClientRequestWrapper; receiver.hidePanel(); Unit }
        4 -> EmbeddingBackend.Companion.b(p1 as EmbeddingBackend)
        5 -> EmbeddingBackend.Companion.a(p1 as EmbeddingBackend)
        6 -> (null as ExecutorCoroutineDispatcher.Key).a(p1 as CoroutineContext.Element)
        7 -> FabVisibleNode.e(p1 as Placeable.PlacementScope)
        8 -> FloatingActionButtonKt.t(p1 as SemanticsPropertyReceiver)
        9 -> FloatingActionButtonKt.c(p1 as SemanticsPropertyReceiver)
        10 -> FloatingActionButtonKt.v(p1 as SemanticsPropertyReceiver)
        11 -> FloatingActionButtonMenuKt.q(p1 as SemanticsPropertyReceiver)
        // Tag 12 only checks that the argument is a Boolean, reads the flag and returns Unit. Any
        // other type throws.
        12 -> { p1 as Boolean
                FloatingButtonGroupView.DEFAULT_FLAG
                Unit }
        // Tag 13 returns the view's label, so callers get a value here rather than Unit.
        13 -> { val view = p1 as FloatingButtonIconView
                FloatingButtonGroupView.DEFAULT_FLAG
                view.label }
        // True only for the Int 2. A null argument gives false instead of throwing, but a non-Int
        // value still throws.
        14 -> (p1 as Int?)?.let { v -> v == 2 } ?: false
        15 -> FloatingToolbarState.Companion.a(p1 as List<Any?>)
        16 -> FontFamilyResolverImpl.a(p1 as TypefaceResult.Immutable)
        17 -> FontFamilyResolverImpl.e(p1 as TypefaceResult.Immutable)
        18 -> FontListFontFamilyTypefaceAdapter.a(p1 as TypefaceRequest)
        // Tag 19 passes p1 without a cast, so this body accepts any value.
        19 -> GlobalSnapshot.a(p1)
        20 -> IconButtonKt.b(p1 as SemanticsPropertyReceiver)
        21 -> IconButtonKt.f(p1 as SemanticsPropertyReceiver)
        22 -> IconButtonKt.k(p1 as SemanticsPropertyReceiver)
        23 -> IconButtonKt.v(p1 as SemanticsPropertyReceiver)
        24 -> IconButtonKt.d(p1 as SemanticsPropertyReceiver)
        25 -> IconButtonKt.G(p1 as SemanticsPropertyReceiver)
        26 -> IconButtonKt.u(p1 as SemanticsPropertyReceiver)
        27 -> IconButtonKt.j(p1 as SemanticsPropertyReceiver)
        28 -> IconKt.b(p1 as ContentDrawScope)
        else -> ImeEditCommand_androidKt.g(p1 as TextFieldBuffer)
    }
}
