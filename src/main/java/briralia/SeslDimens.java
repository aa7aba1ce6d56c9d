/*
 * Holds a set of fixed dp sizes, computed once at class initialization, plus two lazily built
 * default objects. Dp.constructor_impl wraps each float literal as a Dp value, which is stored as
 * a raw float.
 */
package briralia;

import androidx.compose.ui.unit.Dp;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SeslDimens {
    public static final float thumbSize;
    public static final float iconPadding;
    public static final float trackHeight;
    public static final float strokeWidth;
    public static final float tinyPadding;
    public static final float smallPadding;
    public static final float thumbPadding;
    public static final float largePadding;
    public static final float extraLargePadding;
    public static final float mediumPadding;
    public static final float tickSize;
    public static final float defaultPadding;
    public static final float tickPadding;
    public static final float tickSpacing;
    public static final Lazy defaultColors;
    public static final Lazy defaultShapes;

    static {
        // Literals are shared across fields: 14 is used by thumbSize and thumbPadding, 24 by
        // largePadding and extraLargePadding, 8 by smallPadding and mediumPadding, and 4 by
        // tinyPadding, tickSize and tickSpacing.
        float fourteen = 14;
        thumbSize = Dp.constructor_impl(fourteen);
        iconPadding = Dp.constructor_impl(12);
        trackHeight = Dp.constructor_impl(52);
        strokeWidth = Dp.constructor_impl(2);
        float four = 4;
        tinyPadding = Dp.constructor_impl(four);
        float eight = 8;
        smallPadding = Dp.constructor_impl(eight);
        thumbPadding = Dp.constructor_impl(fourteen);
        float twentyFour = 24;
        largePadding = Dp.constructor_impl(twentyFour);
        extraLargePadding = Dp.constructor_impl(twentyFour);
        mediumPadding = Dp.constructor_impl(eight);
        tickSize = Dp.constructor_impl(four);
        defaultPadding = Dp.constructor_impl(28);
        tickPadding = Dp.constructor_impl(20);
        tickSpacing = Dp.constructor_impl(four);
        // LazyKt.lazy runs each LazyDefaultsInitializer (given 18 or 19) at most once, on first
        // access, and caches the result after that.
        defaultColors = LazyKt.lazy(new LazyDefaultsInitializer(18));
        defaultShapes = LazyKt.lazy(new LazyDefaultsInitializer(19));
    }
}
