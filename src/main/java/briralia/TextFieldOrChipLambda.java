/*
 * Restart lambda shared by two composables: a basic text field driven by a TextFieldState, and a
 * selectable chip with three icon slots. Each constructor stores its arguments in the same generic
 * fields and fixes the variant, 0 for the text field and 1 for the chip. invoke casts the fields
 * back to the types its variant expects. Each field name joins the text field meaning and the chip
 * meaning with "Or", so reading a slot anywhere else requires knowing the variant first.
 */
package briralia;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldOrChipLambda implements Function2 {
    /**
     * Set only by the constructors, 0 for the text field and 1 for the chip. invoke treats any
     * nonzero value as the chip.
     */
    public final int variant;
    /**
     * Holds the text field's TextFieldState, or the chip's Function0 click callback.
     */
    public final Object stateOrOnClick;
    public final Modifier modifier;
    /**
     * The text field's enabled flag, or the chip's selected flag.
     */
    public final boolean enabledOrSelected;
    /**
     * The text field's readOnly flag, or the chip's enabled flag. The chip's enabled flag
     * therefore lives in a different slot from the text field's.
     */
    public final boolean readOnlyOrEnabled;
    /**
     * The text field's input transformation, or the chip's leading icon. The next two slots hold
     * the text style or the chip's second icon, and the keyboard options or the trailing icon.
     */
    public final Object inputTransformationOrIcon;
    public final Object textStyleOrIcon;
    public final Object keyboardOptionsOrIcon;
    /**
     * The text field's keyboard action handler, or the chip's shape.
     */
    public final Object actionHandlerOrShape;
    /**
     * The text field's line limits, or the chip's colors.
     */
    public final Object lineLimitsOrColors;
    /**
     * Typed as Function2 because both meanings are Function2: the text field's onTextLayout and
     * the chip's label.
     */
    public final Function2 textLayoutOrLabel;
    public final MutableInteractionSource interactionSource;
    /**
     * The cursor brush or the chip elevation. The following slots pair the output transformation
     * with the border, the decorator with the horizontal arrangement, and the scroll state with
     * the content padding.
     */
    public final Object cursorBrushOrElevation;
    public final Object outputTransformationOrBorder;
    public final Object decoratorOrArrangement;
    public final Object scrollStateOrPadding;
    /**
     * Flag words from the original call, passed unchanged to the target function after the
     * interaction source for both variants.
     */
    public final int changedFlags;
    public final int moreChangedFlags;
    public final int defaultFlags;

    /**
     * Chip constructor, which fixes variant 1. Its middle icon parameter is stored in
     * textStyleOrIcon, which sits between the leading and trailing icons when ChipKt.a is called.
     */
    public TextFieldOrChipLambda(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 secondaryIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, Arrangement.Horizontal arrangement, PaddingValues padding, MutableInteractionSource interactionSource, int changedFlags, int moreChangedFlags, int defaultFlags) {
        this.variant = 1;
        this.enabledOrSelected = selected;
        this.stateOrOnClick = onClick;
        this.textLayoutOrLabel = label;
        this.modifier = modifier;
        this.readOnlyOrEnabled = enabled;
        this.inputTransformationOrIcon = leadingIcon;
        this.textStyleOrIcon = secondaryIcon;
        this.keyboardOptionsOrIcon = trailingIcon;
        this.actionHandlerOrShape = shape;
        this.lineLimitsOrColors = colors;
        this.cursorBrushOrElevation = elevation;
        this.outputTransformationOrBorder = border;
        this.decoratorOrArrangement = arrangement;
        this.scrollStateOrPadding = padding;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.moreChangedFlags = moreChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // Each cast matches what the text field constructor stored. A slot written by the
                // chip constructor would throw ClassCastException here, so the variant must stay
                // paired with the constructor that set it.
                return BasicTextFieldKt.r((TextFieldState) this.stateOrOnClick, this.modifier, this.enabledOrSelected, this.readOnlyOrEnabled, (InputTransformation) this.inputTransformationOrIcon, (TextStyle) this.textStyleOrIcon, (KeyboardOptions) this.keyboardOptionsOrIcon, (KeyboardActionHandler) this.actionHandlerOrShape, (TextFieldLineLimits) this.lineLimitsOrColors, this.textLayoutOrLabel, this.interactionSource, (Brush) this.cursorBrushOrElevation, (OutputTransformation) this.outputTransformationOrBorder, (TextFieldDecorator) this.decoratorOrArrangement, (ScrollState) this.scrollStateOrPadding, this.changedFlags, this.moreChangedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Arguments are rebuilt in the chip's order: selected, onClick, label, modifier,
                // enabled, then the three icons. This differs from the field declaration order,
                // where the label comes late.
                return ChipKt.a(this.enabledOrSelected, (Function0) this.stateOrOnClick, this.textLayoutOrLabel, this.modifier, this.readOnlyOrEnabled, (Function2) this.inputTransformationOrIcon, (Function2) this.textStyleOrIcon, (Function2) this.keyboardOptionsOrIcon, (Shape) this.actionHandlerOrShape, (SelectableChipColors) this.lineLimitsOrColors, (SelectableChipElevation) this.cursorBrushOrElevation, (BorderStroke) this.outputTransformationOrBorder, (Arrangement.Horizontal) this.decoratorOrArrangement, (PaddingValues) this.scrollStateOrPadding, this.interactionSource, this.changedFlags, this.moreChangedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Text field constructor, which fixes variant 0. A null stored in any Object slot casts
     * without error in invoke and reaches BasicTextFieldKt.r as null.
     */
    public TextFieldOrChipLambda(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler onKeyboardAction, TextFieldLineLimits lineLimits, Function2 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, OutputTransformation outputTransformation, TextFieldDecorator decorator, ScrollState scrollState, int changedFlags, int moreChangedFlags, int defaultFlags) {
        this.variant = 0;
        this.stateOrOnClick = state;
        this.modifier = modifier;
        this.enabledOrSelected = enabled;
        this.readOnlyOrEnabled = readOnly;
        this.inputTransformationOrIcon = inputTransformation;
        this.textStyleOrIcon = textStyle;
        this.keyboardOptionsOrIcon = keyboardOptions;
        this.actionHandlerOrShape = onKeyboardAction;
        this.lineLimitsOrColors = lineLimits;
        this.textLayoutOrLabel = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrushOrElevation = cursorBrush;
        this.outputTransformationOrBorder = outputTransformation;
        this.decoratorOrArrangement = decorator;
        this.scrollStateOrPadding = scrollState;
        this.changedFlags = changedFlags;
        this.moreChangedFlags = moreChangedFlags;
        this.defaultFlags = defaultFlags;
    }
}
