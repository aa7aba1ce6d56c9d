/*
 * Decoration-box callback for a text field. It holds every visual argument and replays them when
 * called with the inner text field, a Composer and the changed flags. Kind 0 forwards to
 * OutlinedTextFieldKt.p and kind 1 to TextFieldKt.i, both with the same argument order, and the
 * target's result is returned. The constructor used fixes the kind. The two constructors take
 * identical arguments except that colors and shape swap places at the end.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent implements Function3 {
    public final boolean enabled;
    public final boolean singleLine;
    /**
     * Set only by the constructors, to 0 or 1. invoke treats any value other than 0 as the filled
     * text field.
     */
    public final int kind;
    /**
     * Every field is forwarded untouched and never inspected here, so a null slot, such as an
     * absent label or icon, reaches the target as null.
     */
    public final TextFieldValue value;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 placeholder;
    public final Shape shape;
    public final Function2 prefix;
    public final Function2 supportingText;
    public final Function2 suffix;
    public final Function2 trailingIcon;

    /**
     * Kind 0 constructor, for the outlined field; its parameter list ends with colors and then
     * shape.
     */
    public TextFieldContent(TextFieldValue value, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean singleLine, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, TextFieldColors colors, Shape shape) {
        this.kind = 0;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.colors = colors;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        Function2 innerTextField = (Function2) innerTextFieldArg;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // The changed Integer must be non-null; it is unboxed and forwarded unchanged as
                // the last argument.
                int outlinedChanged = ((Integer) changedArg).intValue();
                // Copying fields into locals only gives them names. The argument order here
                // matches the filled branch exactly, so both targets must accept the same
                // parameter order.
                TextFieldValue outlinedValue = this.value;
                boolean outlinedEnabled = this.enabled;
                boolean outlinedReadOnly = this.readOnly;
                VisualTransformation outlinedTransformation = this.visualTransformation;
                MutableInteractionSource outlinedInteractionSource = this.interactionSource;
                boolean outlinedSingleLine = this.singleLine;
                TextFieldColors outlinedColors = this.colors;
                return OutlinedTextFieldKt.p(outlinedValue, outlinedEnabled, outlinedReadOnly, outlinedTransformation, outlinedInteractionSource, outlinedSingleLine, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, outlinedColors, this.shape, innerTextField, composer, outlinedChanged);
            default:
                int filledChanged = ((Integer) changedArg).intValue();
                TextFieldValue filledValue = this.value;
                boolean filledEnabled = this.enabled;
                boolean filledReadOnly = this.readOnly;
                VisualTransformation filledTransformation = this.visualTransformation;
                MutableInteractionSource filledInteractionSource = this.interactionSource;
                boolean filledSingleLine = this.singleLine;
                TextFieldColors filledColors = this.colors;
                return TextFieldKt.i(filledValue, filledEnabled, filledReadOnly, filledTransformation, filledInteractionSource, filledSingleLine, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, filledColors, this.shape, innerTextField, composer, filledChanged);
        }
    }

    /**
     * Kind 1 constructor, for the filled field. It differs from the kind 0 constructor only in
     * taking shape before colors, and that parameter order is what lets Java tell the two
     * overloads apart.
     */
    public TextFieldContent(TextFieldValue value, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean singleLine, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Shape shape, TextFieldColors colors) {
        this.kind = 1;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.shape = shape;
        this.colors = colors;
    }
}
