/*
 * Captures the enabled and error flags, interaction source, colors and shape of a text field, and
 * replays them into one of six composables from the outlined, secure or plain text field helpers
 * when invoked with a Composer and an Integer.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; variant selects which text field container is called.
public final class TextFieldContentLambda implements Function2 {

    public final int variant;
    public final boolean enabled;
    public final boolean isError;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;

    /**
     * All fields are final, so a change in enabled, isError, colors or shape needs a new instance
     * to reach the callee.
     */
    public TextFieldContentLambda(boolean enabled, boolean isError, MutableInteractionSource interactionSource, TextFieldColors colors, Shape shape, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 2 go to OutlinedTextFieldKt, 3 and 4 to SecureTextFieldKt, and 5 or any
        // other value to TextFieldKt.k; every branch passes the same five values in the same
        // order.
        switch (this.variant) {
            case 0:
                // The Composer and Integer casts throw ClassCastException if invoke receives other
                // types.
                return OutlinedTextFieldKt.b(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return OutlinedTextFieldKt.e(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return OutlinedTextFieldKt.f(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return SecureTextFieldKt.d(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return SecureTextFieldKt.a(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TextFieldKt.k(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
