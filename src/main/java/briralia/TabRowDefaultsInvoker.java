/*
 * A Function2 taking a Composer and a changed int. It captures a TabRowDefaults instance, a
 * modifier, a float, a long, an index and flags, and on invoke passes them, with the composer and
 * the changed int, to one of two static TabRowDefaults helpers. Kind 0 picks one helper; every
 * other kind, negative ones included, picks the other.
 */
package briralia;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowDefaultsInvoker implements Function2 {
    public final float indicatorHeight;
    public final long containerColor;
    public final int selectedIndex;
    public final Modifier modifier;
    public final int flags;
    public final TabRowDefaults defaults;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabRowDefaults tabRowDefaults = defaults;
        // The switch has no default, so every non-zero kind leaves it and reaches the final
        // return.
        switch (kind) {
            case 0:
                return TabRowDefaults.d(tabRowDefaults, modifier, indicatorHeight, containerColor, selectedIndex, flags, (Composer) obj, (Integer) obj2);
        }
        return TabRowDefaults.b(tabRowDefaults, modifier, indicatorHeight, containerColor, selectedIndex, flags, (Composer) obj, (Integer) obj2);
    }

    public TabRowDefaultsInvoker(TabRowDefaults tabRowDefaults, Modifier modifier, float f, long j, int i, int flags, int kind) {
        this.kind = kind;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.indicatorHeight = f;
        this.containerColor = j;
        this.selectedIndex = i;
        this.flags = flags;
    }
}
