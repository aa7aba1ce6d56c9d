/*
 * A two-argument function object that stores one set of split-button arguments and, by kind,
 * forwards them with the invoke Composer and Integer to one of five SplitButtonDefaults functions.
 * Each of the five calls passes the same fourteen stored values in the same order, followed by the
 * Composer and the unboxed Integer; only the target differs.
 */
package briralia;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.material3.SplitButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplitButtonComposable implements Function2 {
    /**
     * 0 to 3 call m, h, s and k; any other value, such as 4 or -1, calls n.
     */
    public final int kind;
    /**
     * onClick and content are passed on as function values; this class never invokes them itself.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final SplitButtonShapes shapes;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * The three ints are passed through in order after content; invoke never reads or changes
     * them.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;
    public final SplitButtonDefaults defaults;
    public final boolean enabled;

    /**
     * The last int, i4, becomes kind; i, i2 and i3 become changed, changed2 and changed3, and
     * buttonDefaults is stored as defaults and passed first to every target.
     */
    public SplitButtonComposable(SplitButtonDefaults buttonDefaults, Function0 function0, Modifier modifier, boolean enabled, SplitButtonShapes splitButtonShapes, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 content, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.defaults = buttonDefaults;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shapes = splitButtonShapes;
        this.colors = buttonColors;
        this.elevation = buttonElevation;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = content;
        this.changed = i;
        this.changed2 = i2;
        this.changed3 = i3;
    }

    @Override
    public final Object invoke(Object arg1, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int num = (Integer) changed;
                // Each branch repeats this exact argument list, so adding or reordering a stored
                // value means changing all five calls alike.
                return SplitButtonDefaults.m(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, this.changed3, composer, num);
            case 1:
                Composer composer2 = (Composer) arg1;
                int num2 = (Integer) changed;
                return SplitButtonDefaults.h(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, this.changed3, composer2, num2);
            case 2:
                Composer composer3 = (Composer) arg1;
                int num7 = (Integer) changed;
                return SplitButtonDefaults.s(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, this.changed3, composer3, num7);
            case 3:
                Composer composer4 = (Composer) arg1;
                int num3 = (Integer) changed;
                return SplitButtonDefaults.k(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, this.changed3, composer4, num3);
            default:
                Composer composer5 = (Composer) arg1;
                int num4 = (Integer) changed;
                return SplitButtonDefaults.n(this.defaults, this.onClick, this.modifier, this.enabled, this.shapes, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, this.changed3, composer5, num4);
        }
    }
}
