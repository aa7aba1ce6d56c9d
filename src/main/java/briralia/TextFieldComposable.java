/*
 * Composable lambda that keeps the arguments of a text field defaults call. It replays them, with
 * the composer and changed flags, into OutlinedTextFieldDefaults.f for kind 0 or
 * TextFieldDefaults.h for any other kind. The defaults field holds the receiver object, which is
 * cast to the class matching the kind only when invoke runs.
 */
package briralia;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final int kind; // 0 = OutlinedTextFieldDefaults.f, 1 = TextFieldDefaults.h
    /**
     * Typed as Object so one class can carry either receiver. A receiver of the wrong class for
     * the kind fails with ClassCastException at invoke, not at construction.
     */
    public final Object defaults;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float minWidth;
    public final float minHeight;
    public final int maxLines;
    public final int minLines;

    /**
     * kind is the last constructor argument. The others match the order in which both defaults
     * functions take them.
     */
    public TextFieldComposable(
            Object defaults,
            boolean enabled,
            boolean isError,
            InteractionSource interactionSource,
            Modifier modifier,
            TextFieldColors colors,
            Shape shape,
            float minWidth,
            float minHeight,
            int maxLines,
            int minLines,
            int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.kind) {
            case 0: {
                result = OutlinedTextFieldDefaults.f((OutlinedTextFieldDefaults) this.defaults,
                        this.enabled, this.isError, this.interactionSource,
                        this.modifier, this.colors, this.shape, this.minWidth,
                        this.minHeight, this.maxLines, this.minLines,
                        (Composer) composer, ((Integer) changed).intValue());
                break;
            }
            // Every nonzero kind takes this path, not only 1.
            default: {
                result = TextFieldDefaults.h((TextFieldDefaults) this.defaults,
                        this.enabled, this.isError, this.interactionSource,
                        this.modifier, this.colors, this.shape, this.minWidth,
                        this.minHeight, this.maxLines, this.minLines,
                        (Composer) composer, ((Integer) changed).intValue());
            }
        }

        // The chosen defaults function's return value is handed back unchanged.
        return result;
    }
}
