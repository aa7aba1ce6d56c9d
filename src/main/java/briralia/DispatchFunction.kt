/*
 * Implements a one-argument function whose behaviour is chosen by kind, which is fixed at
 * construction along with one captured value. Each call to invoke casts captured and the argument
 * to the pair of types its case expects. It then either forwards both to one static call and
 * returns that call's result, or edits the argument directly and returns Unit. Nothing is stored
 * between calls, so one instance always runs the same case. A value of the wrong type for that
 * case fails with ClassCastException before any work happens.
 */
package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RulerAlignmentKt
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.window.embedding.OverlayControllerImpl

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.helptext.NewHelpTextModifier
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.punchhole.`NewPunchHoleModifier$startPlayer$1`

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$2`
import kotlin.text.`MatcherMatchResult$groups$1`

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.modules.SerializersModuleCollector

// Shared function object: [kind] selects which operation runs on the captured value.
class DispatchFunction(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Dispatches on kind only; the argument's runtime type is never inspected to pick a case, so
     * callers must pair each kind with the matching captured value and argument type. Cases 0 to
     * 28 are listed explicitly, and every other value, including negatives, falls to the final
     * branch.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 returns the result of copy with aod set to the captured value; nothing is
                // assigned to the argument here, so the caller must use the returned object.
                val aod = captured as Display.AOD
                val display = obj as Display
                return display.copy(aod = aod)
            }
            // Nullable casts such as obj as Int? here and in kinds 9, 22 and 27 let a null
            // argument through to the call, whereas the non-nullable casts in other cases throw on
            // null.
            1 -> return `MatcherMatchResult$groups$1`.b(captured as `MatcherMatchResult$groups$1`, obj as Int?)
            2 -> return NavigationDrawerKt.G(captured as DrawerState, obj as Density)
            3 -> return NewHelpTextModifier.getRelativeHeight(captured as HelpTextItem, obj as ConvertBox)
            4 -> return `NewPunchHoleModifier$startPlayer$1`.getRelativeHeight(captured as PunchHoleItem, obj as ConvertBox)
            5 -> {
                // Kind 5 reads the captured FloatRef at call time, so a later change to its
                // element affects the next call. The same value goes to both scaleX and scaleY,
                // giving uniform scaling: an element of 1.5 sets both axes to 1.5.
                val floatRef = captured as Ref.FloatRef
                // The builder is cast as NotificationItem.Builder but held as
                // LockScreenItem.Builder, so only setters declared on that wider type are used.
                val builder: LockScreenItem.Builder = obj as NotificationItem.Builder
                builder.setScaleX(floatRef.element)
                builder.setScaleY(floatRef.element)
                return Unit
            }
            6 -> return ObjectSerializer.a(captured as ObjectSerializer<*>, obj as ClassSerialDescriptorBuilder)
            7 -> return OverlayControllerImpl.b(captured as OverlayControllerImpl, obj as List<*>)
            8 -> return PaddingKt.e(captured as PaddingValues, obj as InspectorInfo)
            9 -> return PluginGeneratedSerialDescriptor.a(captured as PluginGeneratedSerialDescriptor, obj as Int?)
            10 -> return PolymorphicSerializer.b(captured as PolymorphicSerializer<*>, obj as ClassSerialDescriptorBuilder)
            11 -> return PullToRefreshDefaults.h(captured as PullToRefreshState, obj as ContentDrawScope)
            12 -> return PullToRefreshKt.h(captured as FloatProducer, obj as SemanticsPropertyReceiver)
            13 -> return ReceiveContentNode.a(captured as ReceiveContentNode, obj as DragAndDropEvent)
            // Kind 14 forwards the argument without any cast, so any value, including null,
            // reaches the call.
            14 -> return Recomposer.c(captured as ControlledComposition, obj)
            15 -> return Recomposer.g(captured as Recomposer, obj as Throwable)
            16 -> return RecordingInputConnection.a(captured as RecordingInputConnection, obj as EditCommand)
            17 -> return RememberSaveableKt.a(captured as Saver<*, *>, obj as MutableState<*>)
            18 -> return RoomConnectionManager.a(captured as RoomConnectionManager, obj as SupportSQLiteDatabase)
            19 -> return RoomDatabase.c(captured as RoomDatabase, obj as DatabaseConfiguration)
            20 -> return RoomSQLiteQuery.d(captured as RoomSQLiteQuery, obj as SQLiteStatement)
            21 -> return RulerAlignmentKt.d(captured as Measurable, obj as Placeable.PlacementScope)
            22 -> return ScrollState.e(captured as ScrollState, obj as Float?)
            23 -> return ScrollingLogic.a(captured as ScrollingLogic, obj as Offset)
            24 -> return SecureTextFieldController.a(captured as SecureTextFieldController, obj as FocusState)
            25 -> return SelectionGesturesKt.a(captured as MouseSelectionObserver, obj as PointerInputChange)
            // Kind 26 expects captured to be an object array and, like kind 14, passes the
            // argument through uncast.
            26 -> return `SequencesKt___SequencesKt$minus$2`.a(captured as Array<Any?>, obj)
            27 -> return SerialDescriptorImpl.b(captured as SerialDescriptorImpl, obj as Int?)
            28 -> return SerializersModuleCollector.DefaultImpls.a(captured as KSerializer<*>, obj as List<*>)
            else -> {
                // Fallback for any kind not matched above; it sets the layer's alpha from the
                // captured surface on every invocation, so the alpha follows whatever
                // alphaProvider returns at that moment.
                val surface = captured as DropdownBorderSurface
                val scope = obj as GraphicsLayerScope
                // The result of alphaProvider is cast to Number and narrowed with toFloat, so an
                // Int, Double or Float all work; for example, a Double 0.25 becomes 0.25f. A
                // non-numeric or null result throws.
                scope.alpha = (surface.alphaProvider.invoke() as Number).toFloat()
                return Unit
            }
        }
    }
}
