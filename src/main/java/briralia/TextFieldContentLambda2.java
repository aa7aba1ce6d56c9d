/*
 * Holds the full set of text-field arguments and, when invoked with a content lambda, a Composer
 * and an int, forwards them all to one of two static text-field builders. Which builder runs is
 * fixed by the constructor that made the object. Both builders receive the captured values in the
 * same order, followed by the three invoke arguments.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContentLambda2 implements Function3 {

    public final boolean enabled;
    public final VisualTransformation visualTransformation;
    public final boolean singleLine;
    public final MutableInteractionSource interactionSource;

    public final String value;
    public final boolean isError;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 supportingText;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * A value of 0 selects OutlinedTextFieldKt.i and any other value selects TextFieldKt.a; only
     * the constructors set it, to 0 or 1.
     */
    public final int mKind;

    /**
     * The two constructors take identical arguments, except that colors comes before shape here
     * and after it in the other, so that parameter order alone picks kind 0 rather than kind 1.
     */
    public TextFieldContentLambda2(String value, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean isError, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 label, Function2 placeholder, Function2 supportingText, TextFieldColors colors, Shape shape) {
        this.mKind = 0;
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mKind) {
            case 0:
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return OutlinedTextFieldKt.i(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supportingText, this.colors, this.shape, content, composer, intValue);
            default:
                Function2 content2 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Receives the same argument list as the outlined call, so the two kinds differ
                // only in which builder gets it.
                return TextFieldKt.a(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.placeholder, this.supportingText, this.colors, this.shape, content2, composer2, intValue2);
        }
    }

    /**
     * Kind 1 constructor: shape precedes colors in the parameters, but both go into the same
     * fields, so invoke needs no per-kind field handling.
     */
    public TextFieldContentLambda2(String value, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean isError, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 label, Function2 placeholder, Function2 supportingText, Shape shape, TextFieldColors colors) {
        this.mKind = 1;
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.shape = shape;
        this.colors = colors;
    }
}
