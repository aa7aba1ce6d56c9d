package briralia

import android.os.Bundle

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.FabVisibleNode
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.HostDefaultKey
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.search.TransitionSearchInfo
import androidx.compose.ui.tooling.data.Group
import androidx.room.CoroutinesRoom
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

import java.util.Locale
import java.util.concurrent.Callable

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap

import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Each opcode selects one of the single-argument callbacks folded into this class; target is its captured value.
class ActionInvoker(@JvmField val target: Any?, @JvmField val opcode: Int) : Function1<Any?, Any?> {
    /**
     * Any opcode outside 0..28 falls through to the FabVisibleNode case. A target or argument of
     * the wrong type throws ClassCastException instead of being ignored.
     */
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> AbstractCollection.a(target as AbstractCollection<*>, p1)
        1 -> AbstractMap.a(target as AbstractMap<*, *>, p1 as Map.Entry<*, *>)
        2 -> AndroidCursorHandle_androidKt.c(target as OffsetProvider, p1 as SemanticsPropertyReceiver)
        3 -> AnimationSearch.b(target as Set<*>, p1 as TransitionSearchInfo)
        4 -> AnimationSearch.AnimateContentSizeSearch.b(target as AnimationSearch.AnimateContentSizeSearch, p1 as Modifier.Element)
        5 -> {
            // Enables AOD and sets its mode flag to false exactly when the current Display state
            // is AOD-only, so AOD-only stays AOD-only.
            val provider = target as EnvironmentFlowProvider
            (p1 as AodRequester).enableAndMode(!(provider.stateFlow.value as Display).aodState.isAodOnly())
            Unit
        }
        6 -> AppBarKt.p(target as BottomAppBarScrollBehavior, p1 as Float)
        7 -> AppBarKt.M(target as BottomAppBarState, p1 as AnimationScope<*, *>)
        8 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(target as Locale, p1 as SupportSQLiteDatabase)
        9 -> BasicTextContextMenuProviderKt.c(target as BasicTextContextMenuProvider, p1 as DisposableEffectScope)
        10 -> BasicTextFieldKt.h(target as TextFieldSelectionState, p1 as DisposableEffectScope)
        11 -> BasicTooltipKt.d(target as TooltipState, p1 as DisposableEffectScope)
        12 -> androidx.compose.foundation.BasicTooltipKt.a(target as BasicTooltipState, p1 as DisposableEffectScope)
        13 -> BorderModifierNode.b(target as BorderModifierNode, p1 as CacheDrawScope)
        14 -> BroadcastKt.a(target as ReceiveChannel<*>, p1 as Throwable?)
        15 -> CacheDrawScopeDragShadowCallback.b(target as CacheDrawScopeDragShadowCallback, p1 as ContentDrawScope)
        // The profile passed to getItem comes from the ItemID argument itself, not from any
        // captured state.
        16 -> (target as ItemIdSnapshot).getItem((p1 as ItemID).profile, p1)
        17 -> ChildSemanticsNode.a(target as SemanticsPropertyReceiver, p1 as TraversableNode)
        18 -> ComposeViewAdapter.d(target as ComposeViewAdapter, p1 as Group)
        19 -> CompositionLocalKt.b(target as HostDefaultKey<*>, p1 as CompositionLocalAccessorScope)
        // A missing key still yields a String: Kotlin's Any?.toString() gives "null" for a null
        // value.
        20 -> (target as Bundle).get(p1 as String).toString()
        21 -> ContextMenuGesturesKt.a(target as ContextMenuState, p1 as Offset)
        22 -> ContextualSerializer.a(target as ContextualSerializer<*>, p1 as ClassSerialDescriptorBuilder)
        23 -> (null as CoroutinesRoom.Companion?)!!.a(target as Callable<*>, p1 as SQLiteConnection)
        24 -> {
            // The list is handed to a SelectedListUpdater and applied on the IO dispatcher, so the
            // update finishes after this call returns.
            BaseViewModel.launchOnIO(target as CustomShortcutViewModel, SelectedListUpdater(p1 as List<*>, 0))
            Unit
        }
        25 -> DatePickerKt.Q(target as Pair<*, *>, p1 as SemanticsPropertyReceiver)
        26 -> DefaultSingleRowTopAppBarOverride.e(target as SingleRowTopAppBarOverrideScope, p1 as Float)
        27 -> DefaultTwoRowsTopAppBarOverride.i(target as TwoRowsTopAppBarOverrideScope, p1 as Float)
        28 -> DragGestureNode.a(target as DragGestureNode, p1 as PointerType)
        else -> FabVisibleNode.b(target as FabVisibleNode, p1 as CacheDrawScope)
    }
}
