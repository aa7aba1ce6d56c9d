/*
 * Packs the arguments of one of two composable calls into a Function2, so the call can be made
 * later with a composer and changed flags. Mode 0 draws checkbox content and mode 1 renders a
 * navigation item label. Each constructor fixes the mode and stores its arguments in shared slots.
 */
package briralia;

import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeComposable implements Function2 {
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean selected;
    /**
     * thirdArg holds the ripple modifier in mode 0 and the content lambda in mode 1. selected and
     * enabled likewise change meaning with the mode.
     */
    public final Object thirdArg;
    public final boolean enabled;
    public final int flags;

    public DualModeComposable(boolean selected, TextStyle labelTextStyle, NavigationItemColors colors, boolean alwaysShowLabel, Function2 content, int changedFlags) {
        this.mode = 1;
        this.selected = selected;
        this.firstArg = labelTextStyle;
        this.secondArg = colors;
        this.enabled = alwaysShowLabel;
        this.thirdArg = content;
        this.flags = changedFlags;
    }

    public DualModeComposable(ColorProducer primaryColor, ColorProducer secondaryColor, boolean checked, Modifier rippleModifier, boolean depthShadow, int changedFlags) {
        this.mode = 0;
        this.firstArg = primaryColor;
        this.secondArg = secondaryColor;
        this.selected = checked;
        this.thirdArg = rippleModifier;
        this.enabled = depthShadow;
        this.flags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                ColorProducer colorProducer = (ColorProducer) this.firstArg;
                ColorProducer colorProducer2 = (ColorProducer) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                ((Integer) changedArg).getClass();
                BasicCheckboxKt.drawCheckboxContent(colorProducer, colorProducer2, this.selected, modifier, this.enabled, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                TextStyle labelTextStyle = (TextStyle) this.firstArg;
                NavigationItemColors colors = (NavigationItemColors) this.secondArg;
                Function2 content = (Function2) this.thirdArg;
                // Mode 1 passes the stored flags and the caller's changed value as separate
                // arguments.
                return NavigationItemKt.f(this.selected, labelTextStyle, colors, this.enabled, content, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
