/*
 * Function2 that captures all arguments of a floating toolbar call, including colors packed as
 * longs, and replays them later with a Composer and an int flag value. The kind fixed at
 * construction selects which of two static FloatingToolbarDefaults functions receives them.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingToolbarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingToolbarLambda3 implements Function2 {
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final FloatingToolbarDefaults defaults;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    public final long containerColor;
    public final int kind;
    public final Modifier modifier;
    public final Function2 content;
    public final long contentColor;

    /**
     * Fields are copied one to one and never changed, so repeated invocations pass identical
     * captured values; changed and changed1 go back out untouched.
     */
    public FloatingToolbarLambda3(FloatingToolbarDefaults defaults, Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, MutableInteractionSource interactionSource, Function2 content, int changed, int changed1, int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object c, Object flags) {

        // Kind 0 goes to a and any other kind to b; both receive the captured fields in
        // constructor order, then the composer and the unboxed flags, which must be a non-null
        // Integer or the cast throws.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) c;
                int changedFlags = (int) flags;
                return FloatingToolbarDefaults.a(this.defaults, this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.interactionSource, this.content, this.changed, this.changed1, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer) c;
                int changedFlags = (int) flags;
                return FloatingToolbarDefaults.b(this.defaults, this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.interactionSource, this.content, this.changed, this.changed1, composer, changedFlags);
            }
        }
    }
}
