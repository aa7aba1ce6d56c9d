/*
 * Default Compose stroke settings: butt cap and miter join, stored as packed ints.
 */
package briralia;

import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

public abstract class StrokeDefaults {
    public static final int DefaultStrokeCap = StrokeCap.Companion.getButt_KaPHkGw();
    public static final int DefaultStrokeJoin = StrokeJoin.Companion.getMiter_LxFBmk8();
}
