package briralia;

import androidx.compose.ui.unit.Dp;

/**
 * Single shared instance; the static block builds Dp values but keeps none of them.
 */
public final class DpTokens {

    public static final DpTokens INSTANCE = new DpTokens();

    static {
        float f = 12;
        Dp.constructor_impl(f);
        Dp.constructor_impl(6);
        Dp.constructor_impl(48);
        Dp.constructor_impl(f);
        Dp.constructor_impl(8);
    }
}
