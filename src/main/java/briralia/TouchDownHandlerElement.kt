/*
 * A Compose modifier: the element carries the settings and is compared across recompositions. The
 * node, updated in place, watches pointer events and keeps the one press it reported until that
 * press is released or cancelled.
 */
package briralia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastFirstOrNull
import kotlinx.coroutines.launch

/**
 * Reports a press to the interaction source as soon as a pointer touches down, before any click
 * is recognised, and calls onTouchDown; the press is released when every pointer is up.
 */
class TouchDownHandlerElement(
    val isEnabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val onTouchDown: () -> Unit,
) : ModifierNodeElement<TouchDownHandlerNode>() {
    override fun create() = TouchDownHandlerNode(isEnabled, interactionSource, onTouchDown)

    override fun update(node: TouchDownHandlerNode) {
        node.isEnabled = isEnabled
        node.interactionSource = interactionSource
        node.onTouchDown = onTouchDown
    }

    /**
     * onTouchDown is compared by identity, so a new lambda on recomposition counts as a change and
     * triggers update.
     */
    override fun equals(other: Any?): Boolean = other is TouchDownHandlerElement &&
        other.isEnabled == isEnabled && other.interactionSource == interactionSource && other.onTouchDown === onTouchDown

    override fun hashCode(): Int = (isEnabled.hashCode() * 31 + interactionSource.hashCode()) * 31 + onTouchDown.hashCode()
}

class TouchDownHandlerNode(
    var isEnabled: Boolean,
    var interactionSource: MutableInteractionSource,
    var onTouchDown: () -> Unit,
) : Modifier.Node(), PointerInputModifierNode {
    private var press: PressInteraction.Press? = null

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Initial pass is handled, so the press goes out before children act on the
        // event.
        if (pass != PointerEventPass.Initial) return
        val down = pointerEvent.changes.fastFirstOrNull { it.changedToDown() }
        // A second finger while a press is held starts nothing. A disabled node never starts a
        // press but still releases one it holds.
        if (isEnabled && down != null && press == null) {
            val interaction = PressInteraction.Press(down.position)
            press = interaction
            coroutineScope.launch { interactionSource.emit(interaction) }
            onTouchDown()
        } else if (pointerEvent.changes.fastAll { !it.pressed }) {
            release(false)
        }
    }

    override fun onCancelPointerInput() = release(true)

    override fun onDetach() {
        // tryEmit sends the cancel at once instead of launching it on the node's coroutine scope.
        press?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
        press = null
    }

    private fun release(cancel: Boolean) {
        val interaction = press ?: return
        // The field is cleared before the emit is launched, so a repeated release finds null and
        // returns at once.
        press = null
        coroutineScope.launch {
            interactionSource.emit(if (cancel) PressInteraction.Cancel(interaction) else PressInteraction.Release(interaction))
        }
    }
}
