/*
 * Composable lambda that holds the full argument set of a toggle button call. Each time the
 * composer invokes it with the changed flags, it replays them into one of four ToggleButtonKt
 * functions selected by kind. All four paths pass the same fourteen stored values in the same
 * order, followed by the composer and the unboxed flags. Each returns whatever the chosen function
 * returns.
 */
package briralia;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonKt;
import androidx.compose.material3.ToggleButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleButtonComposable implements Function2 {
    public final int kind; // 0 = ToggleButtonKt.d, 1 = ToggleButtonKt.e, 2 = ToggleButtonKt.f, 3 = ToggleButtonKt.c
    public final boolean enabled;
    /**
     * Forwarded to the button function as is; this class never calls it itself.
     */
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean checked;
    public final ToggleButtonShapes shapes;
    public final ToggleButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * The button's body, forwarded without being invoked here.
     */
    public final Function3 content;
    /**
     * index1 to index3 are never read here. They are forwarded as the last three ints before the
     * composer.
     */
    public final int index1;
    public final int index2;
    public final int index3;

    /**
     * The arguments match the field order, with kind appended last. Adding a parameter means
     * changing the field, the constructor and all four calls in invoke, keeping the same order
     * everywhere.
     */
    public ToggleButtonComposable(
            boolean enabled,
            Function1 onCheckedChange,
            Modifier modifier,
            boolean checked,
            ToggleButtonShapes shapes,
            ToggleButtonColors colors,
            ButtonElevation elevation,
            BorderStroke border,
            PaddingValues contentPadding,
            MutableInteractionSource interactionSource,
            Function3 content,
            int index1,
            int index2,
            int index3,
            int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.checked = checked;
        this.shapes = shapes;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.content = content;
        this.index1 = index1;
        this.index2 = index2;
        this.index3 = index3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Object result;
        switch (this.kind) {
            case 0: {
                result = ToggleButtonKt.d(
                        this.enabled,
                        this.onCheckedChange,
                        this.modifier,
                        this.checked,
                        this.shapes,
                        this.colors,
                        this.elevation,
                        this.border,
                        this.contentPadding,
                        this.interactionSource,
                        this.content,
                        this.index1,
                        this.index2,
                        this.index3,
                        (Composer) composer,
                        ((Integer) flags).intValue());
                break;
            }
            case 1: {
                // Kind 1 differs from kind 0 only in the ToggleButtonKt function it calls.
                result = ToggleButtonKt.e(
                        this.enabled,
                        this.onCheckedChange,
                        this.modifier,
                        this.checked,
                        this.shapes,
                        this.colors,
                        this.elevation,
                        this.border,
                        this.contentPadding,
                        this.interactionSource,
                        this.content,
                        this.index1,
                        this.index2,
                        this.index3,
                        (Composer) composer,
                        ((Integer) flags).intValue());
                break;
            }
            case 2: {
                // Kind 2 likewise passes the identical argument list, to a different function.
                result = ToggleButtonKt.f(
                        this.enabled,
                        this.onCheckedChange,
                        this.modifier,
                        this.checked,
                        this.shapes,
                        this.colors,
                        this.elevation,
                        this.border,
                        this.contentPadding,
                        this.interactionSource,
                        this.content,
                        this.index1,
                        this.index2,
                        this.index3,
                        (Composer) composer,
                        ((Integer) flags).intValue());
                break;
            }
            // Any kind other than 0, 1 or 2, including negative values, calls ToggleButtonKt.c.
            default: {
                result = ToggleButtonKt.c(
                        this.enabled,
                        this.onCheckedChange,
                        this.modifier,
                        this.checked,
                        this.shapes,
                        this.colors,
                        this.elevation,
                        this.border,
                        this.contentPadding,
                        this.interactionSource,
                        this.content,
                        this.index1,
                        this.index2,
                        this.index3,
                        (Composer) composer,
                        ((Integer) flags).intValue());
            }
        }

        // The chosen function's result is returned unchanged as the lambda's result.
        return result;
    }
}
