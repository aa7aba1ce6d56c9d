/*
 * Captures every argument of a Material 3 selectable chip call and replays it when invoked with a
 * Composer and a boxed changed integer, the shape Compose uses for a restartable group's recompose
 * block. The variant number picks which of two ChipKt functions receives the arguments. Both
 * receive the same list in the same order, and whatever they return becomes the result of invoke.
 */
package briralia;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    /**
     * Chooses the target in invoke: 0 calls ChipKt.o, and every other value, not only 1, calls
     * ChipKt.j.
     */
    public final int variant;
    public final boolean selected;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;
    public final Arrangement.Horizontal horizontalArrangement;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * Flag words captured from the original call. invoke passes all three unchanged, after the
     * interaction source and before the composer.
     */
    public final int changedFlags;
    public final int moreChangedFlags;
    public final int defaultFlags;

    /**
     * Parameters come in the same order invoke later forwards them, with the variant last. Several
     * share a type (booleans, Function2 slots), so swapping two of them compiles without error and
     * silently miswires the chip.
     */
    public ChipLambda(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, Arrangement.Horizontal horizontal, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int changedFlags, int moreChangedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = selectableChipColors;
        this.elevation = selectableChipElevation;
        this.border = borderStroke;
        this.horizontalArrangement = horizontal;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = changedFlags;
        this.moreChangedFlags = moreChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Function2 erases the argument types, so the composer and changed values are cast here. A
        // second argument that is not an Integer throws ClassCastException before either chip
        // function is called.
        switch (this.variant) {
            case 0:
                return ChipKt.o(this.selected, this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.horizontalArrangement, this.contentPadding, this.interactionSource, this.changedFlags, this.moreChangedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ChipKt.j(this.selected, this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.horizontalArrangement, this.contentPadding, this.interactionSource, this.changedFlags, this.moreChangedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
