/*
 * Singleton whose static initializer evaluates the Dp conversions of 12, 6, 48, 12 and 8.
 */
package briralia;

import androidx.compose.ui.unit.DpKt;

public final class DpTokens {

    public static final DpTokens INSTANCE = new DpTokens();

    static {
        float f = 12;
        DpKt.getDp(f);
        DpKt.getDp(6);
        DpKt.getDp(48);
        DpKt.getDp(f);
        DpKt.getDp(8);
    }
}
