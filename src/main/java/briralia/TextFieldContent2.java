/*
 * Captures every argument of a BasicTextFieldKt call so that Compose can later run it as a
 * two-argument function taking a Composer and an int. kind picks the overload: 0 treats value as a
 * String and calls BasicTextFieldKt.a, and any other kind treats it as a TextFieldValue and calls
 * BasicTextFieldKt.i. All fields are fixed at construction; only the Composer and the trailing int
 * change between invocations, so each recomposition reuses the same settings.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent2 implements Function2 {

    public final int kind;
    /**
     * Typed Object because it holds a String for kind 0 and a TextFieldValue otherwise; a mismatch
     * with kind throws ClassCastException in invoke.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean readOnly;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;

    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * These three ints are stored once and forwarded unchanged in both branches, after
     * decorationBox and before the Composer.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * enabled comes before readOnly in this parameter list, although the fields are declared the
     * other way round; the stored value follows the parameter name.
     */
    public TextFieldContent2(
            Object value,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            boolean readOnly,
            TextStyle textStyle,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int minLines,
            int maxLines,
            VisualTransformation visualTransformation,
            Function1 onTextLayout,
            MutableInteractionSource interactionSource,
            Brush cursorBrush,
            Function3 decorationBox,
            int changedFlags,
            int changedFlags1,
            int defaultFlags,
            int layoutId) {
        // kind is taken from the final parameter, after the three stored flag ints, so a caller
        // adding an argument must keep it last.
        this.kind = layoutId;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 must be a non-null Integer; unboxing null here throws NullPointerException before
        // either overload runs.
        int flag = (Integer) p2;
        switch (this.kind) {
            case 0:
                // Only the first argument differs between branches; the other eighteen stored
                // fields go to both overloads in the same order.
                String currentValue = (String) this.value;
                return BasicTextFieldKt.a(
                        currentValue,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readOnly,
                        this.textStyle,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.minLines,
                        this.maxLines,
                        this.visualTransformation,
                        this.onTextLayout,
                        this.interactionSource,
                        this.cursorBrush,
                        this.decorationBox,
                        this.changedFlags,
                        this.changedFlags1,
                        this.defaultFlags,
                        composer,
                        flag
                );
            default:
                // Every kind other than 0, including negatives, reaches this branch and uses the
                // TextFieldValue overload.
                TextFieldValue fieldValue = (TextFieldValue) this.value;
                return BasicTextFieldKt.i(
                        fieldValue,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readOnly,
                        this.textStyle,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.minLines,
                        this.maxLines,
                        this.visualTransformation,
                        this.onTextLayout,
                        this.interactionSource,
                        this.cursorBrush,
                        this.decorationBox,
                        this.changedFlags,
                        this.changedFlags1,
                        this.defaultFlags,
                        composer,
                        flag
                );
        }
    }
}
