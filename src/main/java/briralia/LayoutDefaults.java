/*
 * Shared Compose dimensions in dp plus a body text style token, all set once when the class loads.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;

public abstract class LayoutDefaults {
    public static final PaddingValues contentPadding;
    public static final float smallPadding;
    /**
     * Width cap of 168 dp and height floor of 44 dp.
     */
    public static final float maxWidth = Dp.constructor_impl(168);
    public static final float minHeight = Dp.constructor_impl(44);
    public static final TypographyToken bodyTextStyle = TypographyToken.BodyMdRegular;
    public static final float iconPadding;

    static {
        // Uses 24 dp on the horizontal sides and 0 dp on the vertical sides.
        contentPadding = PaddingKt.PaddingValues_YgX7TsA(Dp.constructor_impl(24), Dp.constructor_impl(0));
        smallPadding = Dp.constructor_impl(16);
        float iconPaddingValue = 20;
        Dp.constructor_impl(iconPaddingValue);
        // Icon padding resolves to 20 dp.
        iconPadding = Dp.constructor_impl(iconPaddingValue);
    }
}
