/*
 * Captures the arguments of an icon toggle button call and replays them later as a two-argument
 * function that takes a Composer and an Integer. The kind field picks which of four IconButtonKt
 * functions receives the stored values, in a fixed order, followed by the composer and the unboxed
 * integer. Two constructors exist because callers supply shape and colors in different orders.
 * Both fill the same fields, so equal inputs give objects that behave the same.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconToggleButtonContent implements Function2 {
    public final IconToggleButtonColors $colors;
    public final Function2 $content;
    public final boolean $enabled;
    public final MutableInteractionSource $interactionSource;
    public final boolean $isSubScreenStyle;
    public final Function1 $onCheckedChange;
    public final int kind;
    public final Shape $shape;
    public final Modifier $this_IconToggleButton;
    /**
     * $changed and $$dirty are stored as given and passed unchanged to the chosen function.
     */
    public final int $changed;
    public final int $$dirty;

    /**
     * In this constructor, colors comes before interactionSource and shape; kind is taken from the
     * last argument.
     */
    public IconToggleButtonContent(boolean z, Function1 function1, Modifier modifier, boolean z2, IconToggleButtonColors iconToggleButtonColors, MutableInteractionSource mutableInteractionSource, Shape shape, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.$isSubScreenStyle = z;
        this.$onCheckedChange = function1;
        this.$this_IconToggleButton = modifier;
        this.$enabled = z2;
        this.$colors = iconToggleButtonColors;
        this.$interactionSource = mutableInteractionSource;
        this.$shape = shape;
        this.$content = function2;
        this.$changed = i;
        this.$$dirty = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A kind of 0 calls F, 1 calls s, 2 calls l, and any other value calls c. Each receives
        // the eight captured values, then $changed and $$dirty, then the composer and the integer.
        switch (this.kind) {
            case 0:
                // A first argument that is not a Composer, or a second that is not an Integer,
                // throws ClassCastException.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return IconButtonKt.F(this.$isSubScreenStyle, this.$onCheckedChange, this.$this_IconToggleButton, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$changed, this.$$dirty, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return IconButtonKt.s(this.$isSubScreenStyle, this.$onCheckedChange, this.$this_IconToggleButton, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$changed, this.$$dirty, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return IconButtonKt.l(this.$isSubScreenStyle, this.$onCheckedChange, this.$this_IconToggleButton, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$changed, this.$$dirty, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return IconButtonKt.c(this.$isSubScreenStyle, this.$onCheckedChange, this.$this_IconToggleButton, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$changed, this.$$dirty, composer4, intValue4);
        }
    }

    /**
     * In this constructor, shape comes before colors and interactionSource, but each value still
     * lands in the same field as with the other constructor.
     */
    public IconToggleButtonContent(boolean z, Function1 function1, Modifier modifier, boolean z2, Shape shape, IconToggleButtonColors iconToggleButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.$isSubScreenStyle = z;
        this.$onCheckedChange = function1;
        this.$this_IconToggleButton = modifier;
        this.$enabled = z2;
        this.$shape = shape;
        this.$colors = iconToggleButtonColors;
        this.$interactionSource = mutableInteractionSource;
        this.$content = function2;
        this.$changed = i;
        this.$$dirty = i2;
    }
}
