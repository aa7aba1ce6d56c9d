/*
 * Provides top app bar defaults: a title text style and title height fixed at class load, and a
 * collapsed height chosen per composition from the orientation and the window's container height.
 */
package briralia;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class SeslTopAppBarDefaults {
    public static final TextStyle titleTextStyle;
    public static final float titleHeight;

    static {
        // Title text uses 21sp with a 28sp line height in AppFontWeights.titleWeight; the other
        // TextStyle arguments keep their defaults.
        long fontSize = TextUnitKt.getSp(21);
        long lineHeight = TextUnitKt.getSp(28);
        FontWeight fontWeight = AppFontWeights.titleWeight;
        titleTextStyle = new TextStyle(0L, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646137, null);
        TextUnitKt.getSp(34);
        titleHeight = Dp.constructor_impl(28);
    }

    /**
     * Portrait (orientation 1) always gives 64dp. Otherwise, a container height of at most 579
     * gives 56dp and a larger one gives 64dp. For example, landscape at 500 gives 56dp, and at 600
     * gives 64dp.
     */
    public static float collapsedHeight(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(469794042, 6, -1, "com.samsung.sesl.compose.component.SeslTopAppBarDefaults.collapsedHeight (TopAppBar.kt:314)");
        }
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // the lower 32 bits of the container size hold its height
        float containerHeight = Dp.constructor_impl((int) (4294967295L & composer.consume(CompositionLocalsKt.getLocalWindowInfo()).getContainerSize_YbymL2g()));
        int orientation = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation;
        // The result is remembered and recomputed only on first composition or when the
        // Configuration changes. A new container height with an equal Configuration reuses the
        // stored value.
        boolean changed = composer.changed(configuration);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
            rememberedValue = Dp.box_impl(orientation == 1 ? Dp.constructor_impl(64) : Dp.compareTo_0680j_4_2(containerHeight, Dp.constructor_impl(579)) <= 0 ? Dp.constructor_impl(56) : Dp.constructor_impl(64));
            composer.updateRememberedValue(rememberedValue);
        }
        float height = ((Dp) rememberedValue).unbox_impl();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return height;
    }
}
