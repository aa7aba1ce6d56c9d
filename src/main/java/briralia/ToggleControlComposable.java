/*
 * Captures the arguments of either an icon toggle button or a switch so the call can be replayed
 * as a Function2 with a composer and changed flags. The constructor used decides the mode, and the
 * two constructors take the same values in different orders.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleControlComposable implements Function2 {
    public final int mode;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    /**
     * content is passed in a different position per mode: after interactionSource for the icon
     * button, and before enabled for the switch.
     */
    public final Function2 content;
    public final boolean enabled;
    /**
     * Typed as Object because it holds IconToggleButtonColors in mode 0 and SwitchColors in mode
     * 1. invoke casts it back according to the mode.
     */
    public final Object colors;
    public final MutableInteractionSource interactionSource;
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleControlComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 content, boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Icon toggle form, which sets mode 0. Here content comes after interactionSource, matching
     * the order the icon button call takes it.
     */
    public ToggleControlComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                return IconButtonKt.y(this.checked, this.onCheckedChange, this.modifier, this.enabled, (IconToggleButtonColors) this.colors, this.interactionSource, this.content, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                Function2 content = this.content;
                return SwitchKt.b(this.checked, this.onCheckedChange, this.modifier, content, this.enabled, (SwitchColors) this.colors, this.interactionSource, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
