/*
 * Text-change listener that hands each change, together with the captured parent listener and
 * transformed state, to the static TransformedTextFieldState.c. It adds no logic of its own, and
 * the three change arguments pass through unchanged.
 */
package briralia;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class ImeChangeForwarder implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener listener;
    public final TransformedTextFieldState state;

    /**
     * The constructor takes the state first and the parent listener second, which is the reverse
     * of the field order.
     */
    public ImeChangeForwarder(TransformedTextFieldState state, TextFieldState.NotifyImeListener parent) {
        this.listener = parent;
        this.state = state;
    }

    @Override
    public final void onChange(
            TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean restartImeIfContentChanges) {
        TransformedTextFieldState.c(this.listener, this.state, oldValue, newValue, restartImeIfContentChanges);
    }
}
