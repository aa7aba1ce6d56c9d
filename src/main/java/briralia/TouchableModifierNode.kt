/*
 * Turns raw pointer events into press state for a Compose modifier node. On a down it emits a
 * NoOpInteraction to interactionSource, remembers it and the change, and reports true through
 * onPressedChanged. Movement past the touch slop, release and cancellation each emit a wrapper
 * around that remembered interaction, and release and cancellation also clear the state and report
 * false. interactionSource and onPressedChanged are lateinit, so they must be set before the first
 * event or cancel arrives. Debug logging happens only while the node is attached and the
 * localLogEnabled composition local is true.
 */
package briralia

import android.util.Log

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.IntSize

class TouchableModifierNode : Modifier.Node(), PointerInputModifierNode, CompositionLocalConsumerModifierNode {
    @JvmField
    var enabled: Boolean = false
    lateinit var interactionSource: MutableInteractionSource
    lateinit var onPressedChanged: Function1<Boolean, Any?>
    @JvmField
    var pressInteraction: NoOpInteraction? = null
    @JvmField
    var lastChange: PointerInputChange? = null

    override fun onAttach() {
        if (this.node.isAttached && currentValueOf<Boolean>(InteractionDebugFlag.localLogEnabled)) {
            Log.d("SeslTouchable", "[onAttach] called")
        }
        super.onAttach()
    }

    /**
     * Emits PressInteractionHolder only if a press is active, but always reports false and clears
     * both fields.
     */
    override fun onCancelPointerInput() {
        if (this.node.isAttached && currentValueOf<Boolean>(InteractionDebugFlag.localLogEnabled)) {
            Log.d("SeslTouchable", "[onCancelPointerInput] called")
        }
        this.pressInteraction?.let {
            this.interactionSource.tryEmit(PressInteractionHolder(it))
        }
        this.pressInteraction = null
        this.onPressedChanged.invoke(false)
        this.lastChange = null
    }

    override fun onDetach() {
        if (this.node.isAttached && currentValueOf<Boolean>(InteractionDebugFlag.localLogEnabled)) {
            Log.d("SeslTouchable", "[onDetachd] called")
        }
        super.onDetach()
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pointerEventPass: PointerEventPass, size: IntSize) {
        // Disabled nodes and every pass other than Main return early without touching press state,
        // so each event is handled at most once.
        if (!this.enabled) {
            if (!this.node.isAttached || !currentValueOf<Boolean>(InteractionDebugFlag.localLogEnabled)) {
                return
            }
            Log.d("SeslTouchable", "[onPointerEvent] skipped / disabled")
            return
        } else if (pointerEventPass != PointerEventPass.Main) {
            if (this.node.isAttached && currentValueOf<Boolean>(InteractionDebugFlag.localLogEnabled)) {
                Log.d("SeslTouchable", StringBuilder().append("[onPointerEvent] skipped / pass = ").append(pointerEventPass).toString())
                return
            }
            return
        } else {
            val message = HashUtils.concat("[onPointerEvent] called type = ", pointerEvent.type.toString())
            if (this.node.isAttached && currentValueOf<Boolean>(InteractionDebugFlag.localLogEnabled)) {
                Log.d("SeslTouchable", message)
            }
            val eventType = pointerEvent.type
            if (eventType == PointerEventType.Press) {
                // Only the first pointer change is looked at; a Press whose first change does not
                // satisfy changedToDown leaves the state unchanged.
                val change = pointerEvent.changes[0]
                if (change.changedToDown()) {
                    val noOpInteraction = NoOpInteraction()
                    interactionSource.tryEmit(noOpInteraction)
                    pressInteraction = noOpInteraction
                    onPressedChanged.invoke(true)
                    lastChange = change
                }
            } else if (eventType == PointerEventType.Move) {
                val change2 = pointerEvent.changes.getOrNull(0)
                if (change2 != null && pressInteraction != null) {
                    lastChange?.let {
                        // Each axis is compared to touchSlop separately. With a slop of 8, moving
                        // from (100, 100) to (109, 100) gives 9 on x, which clears lastChange;
                        // from then on every Move while pressed emits PressInteractionHolder2.
                        if (Math.abs(it.position.x - change2.position.x) > currentValueOf(LocalViewConfiguration).touchSlop ||
                            Math.abs(it.position.y - change2.position.y) > currentValueOf(LocalViewConfiguration).touchSlop) {
                            lastChange = null
                        }
                    }
                    if (lastChange == null) {
                        interactionSource.tryEmit(PressInteractionHolder2(pressInteraction!!))
                    }
                }
            } else if (eventType == PointerEventType.Release) {
                pressInteraction?.let {
                    interactionSource.tryEmit(PressInteractionHolder3(it))
                }
                pressInteraction = null
                onPressedChanged.invoke(false)
                lastChange = null
            }
            return
        }
    }
}
