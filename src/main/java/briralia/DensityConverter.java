/*
 * One-argument function bound to a Density. Kind 0 takes a FontVariation.Setting and returns
 * PlatformFontVariationSettings_androidKt.a for the density and setting. Any other kind unboxes a
 * Float and returns SwipeToDismissBoxDefaults.a for the density and that float.
 */
package briralia;

import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityConverter implements Function1 {
    public final int kind;

    public final Density density;

    public DensityConverter(Density density, int i) {
        this.kind = i;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FontVariation.Setting setting = (FontVariation.Setting) obj;
                return PlatformFontVariationSettings_androidKt.a(this.density, setting);
            default:
                // The argument must be a non-null Float; anything else fails on the cast or the
                // unboxing.
                float floatValue = ((Float) obj).floatValue();
                return SwipeToDismissBoxDefaults.a(this.density, floatValue);
        }
    }
}
