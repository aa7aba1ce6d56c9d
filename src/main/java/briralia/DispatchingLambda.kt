/*
 * Packs one of fifteen library calls into a single no-argument function object. The constructor
 * stores three arguments and a kind number. invoke picks the target function by that number, casts
 * the stored arguments to that function's parameter types in stored order, arg0 first, and returns
 * the function's result.
 */
package briralia

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProviderKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.ModalWideNavigationRailOverrideScope
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.room.BaseRoomConnectionManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor takes kind third, between arg1 and arg2, so positional callers must keep that
 * order. The fields are only read inside invoke, and they are read again on each call.
 */
class DispatchingLambda(
    val arg0: Any?,
    val arg1: Any?,
    val kind: Int,
    val arg2: Any?,
) : () -> Any? {

    /**
     * Because every branch casts, an argument of the wrong class, or a null, makes the call throw
     * at invoke time rather than at construction.
     */
    override fun invoke(): Any? {
        // Kinds 0 through 13 each select one branch. Any other value, negative or above 13, falls
        // through to the TimePickerKt branch instead of failing. For example, kind 6 calls
        // DropUnlessLifecycleKt.a with a LifecycleOwner, a Lifecycle.State and a function, while
        // kind 14 or 20 calls TimePickerKt.j0.
        return when (kind) {
            0x0 -> AwaiterQueue.a(arg0 as AwaiterQueue.Awaiter, arg1 as AwaiterQueue, arg2 as Ref.IntRef)
            0x1 -> BaseRoomConnectionManager.DriverWrapper.a(arg0 as BaseRoomConnectionManager, arg1 as BaseRoomConnectionManager.DriverWrapper, arg2 as String)
            0x2 -> BringIntoViewResponderNode.a(arg0 as BringIntoViewResponderNode, arg1 as LayoutCoordinates, arg2 as () -> Any?)
            0x3 -> CommonContextMenuAreaKt.c(arg0 as CoroutineScope, arg1 as MutableState<*>, arg2 as TextFieldSelectionManager)
            0x4 -> CommonContextMenuAreaKt.i(arg0 as CoroutineScope, arg1 as MutableState<*>, arg2 as TextFieldSelectionState)
            0x5 -> DefaultModalWideNavigationRailOverride.e(arg0 as CoroutineScope, arg1 as ModalWideNavigationRailOverrideScope, arg2 as ModalWideNavigationRailState)
            0x6 -> DropUnlessLifecycleKt.a(arg0 as LifecycleOwner, arg1 as Lifecycle.State, arg2 as () -> Any?)
            0x7 -> ExposedDropdownMenuKt.f(arg0 as () -> Any?, arg1 as String, arg2 as SoftwareKeyboardController)
            0x8 -> LazyLayoutPagerKt.e(arg0 as State<*>, arg1 as State<*>, arg2 as () -> Any?)
            0x9 -> LazyListItemProviderKt.b(arg0 as State<*>, arg1 as LazyListState, arg2 as LazyItemScopeImpl)
            0xA -> OperationKt.a(arg0 as GapAnchor, arg1 as SlotWriter, arg2 as OperationErrorContext)
            0xB -> SearchBarKt.e(arg0 as SearchBarValue, arg1 as AnimationSpec<*>, arg2 as AnimationSpec<*>)
            // arg0 and arg2 are both cast to SheetState, with the coroutine scope between them.
            0xC -> SheetDefaultsKt.e(arg0 as SheetState, arg1 as CoroutineScope, arg2 as SheetState)
            0xD -> TextLinkScope.e(arg0 as TextLinkScope, arg1 as AnnotatedString.Range<*>, arg2 as UriHandler)
            else -> TimePickerKt.j0(arg0 as AnalogTimePickerState, arg1 as Density, arg2 as MutableState<*>)
        }
    }

}
