package briralia

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.selection.SelectableGroupKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SecureTextFieldKt
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.dp

import kotlinx.serialization.SerializersCacheKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt

import kotlin.reflect.KClass

/**
 * Each switchId selects one fixed body. The input is cast to the type that body expects, so a
 * mismatched input fails with ClassCastException instead of being skipped.
 */
class ComposeLambdaDispatcher(val switchId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (switchId) {
            0 -> (input as ConvertBox).c((-10).dp)
            1 -> ScrollState.d(input as Int)
            2 -> ScrollableKt.a(input as PointerType)
            3 -> SearchBarKt.e0(input as IntSize)
            4 -> SearchBarKt.b(input as IntSize)
            5 -> SearchBarKt.x(input as SemanticsPropertyReceiver)
            6 -> SecureTextFieldKt.f(input as SemanticsPropertyReceiver)
            7 -> SegmentedButtonKt.q(input as SemanticsPropertyReceiver)
            8 -> SelectableGroupKt.a(input as SemanticsPropertyReceiver)
            9 -> SelectionMagnifierKt.b(input as Offset)
            10 -> SelectionMagnifierKt.d(input as AnimationVector2D)
            11 -> SelectionRegistrarImpl.c(input as Long)
            12 -> SerialDescriptorsKt.a(input as ClassSerialDescriptorBuilder)
            13 -> SerialDescriptorsKt.b(input as ClassSerialDescriptorBuilder)
            14 -> SerializersCacheKt.a(input as KClass<*>)
            15 -> SerializersCacheKt.b(input as KClass<*>)
            16 -> {
                // Shrinks to 0.8 and springs back to 1.0
                with(input as KeyframesSpec.KeyframesSpecConfig<Float>) {
                    // Total length 283 ms: a linear start at 1.0, reaching 0.8 at 133 ms and back
                    // to 1.0 at 283 ms, so the shrink takes 133 ms and the recovery 150 ms.
                    durationMillis = 283
                    1.0f at 0
                    0.8f at 133 using KeyframeEasings.shrinkEasing
                    1.0f at durationMillis using KeyframeEasings.restoreEasing
                }
                // The config is changed in place, so the result is Unit rather than a value.
                Unit
            }
            17 -> {
                with(input as KeyframesSpec.KeyframesSpecConfig<Float>) {
                    // Holds 0 until 115 ms and jumps to 1 at 116 ms, a near-instant step that
                    // stays at 1 for the rest of the 299 ms.
                    durationMillis = 299
                    0.0f at 0
                    0.0f at 115
                    1.0f at 116
                }
                Unit
            }
            18 -> {
                with(input as KeyframesSpec.KeyframesSpecConfig<Float>) {
                    // The reverse of case 17: holds 1 until 183 ms, then drops to 0 at 184 ms.
                    durationMillis = 299
                    1.0f at 0
                    1.0f at 183
                    0.0f at 184
                }
                Unit
            }
            // Identity hash, not equals, so two equal interactions still produce distinct strings.
            // Collisions are possible because it is a hash.
            19 -> System.identityHashCode(input as PressInteraction.Press).toString()
            20 -> System.identityHashCode(input as InteractionStart).toString()
            21 -> System.identityHashCode(input as HoverInteraction.Enter).toString()
            22 -> System.identityHashCode(input as FocusInteraction.Focus).toString()
            23 -> System.identityHashCode(input as DragInteraction.Start).toString()
            24 -> {
                // Needs at least four numeric elements. A shorter list throws
                // IndexOutOfBoundsException, and elements past the fourth are ignored.
                val values = input as List<*>
                FloatQuad(
                    (values[0] as Number).toFloat(),
                    (values[1] as Number).toFloat(),
                    (values[2] as Number).toFloat(),
                    (values[3] as Number).toFloat()
                )
            }
            // Identity cast: it passes a String through unchanged and throws on any other type.
            25 -> input as String
            26 -> SheetDefaultsKt.i(input as SheetValue)
            27 -> SheetState.a(input as SheetValue)
            28 -> SheetState.c(input as SheetValue)
            else -> {
                (input as LockScreenItem.Builder).setEnabled(true)
                Unit
            }
        }
    }
}
