/*
 * Composable progress-indicator lambda that stores every drawing parameter and, on invoke,
 * forwards them with the composer and change mask to one of two helpers. Each constructor fixes
 * kind. The one taking the Modifier first sets 1 and leads to q; the one taking the size first
 * sets 0 and leads to i. Both helpers get the same argument order, so the constructors differ only
 * in parameter order and in which helper they select.
 */
package briralia;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final long colorArgb;
    public final int gapSize;
    public final Modifier modifier;
    public final int strokeCap;
    public final long trackColor;
    public final float strokeDp;
    public final int kind;
    public final float sizeDp;
    public final int animationSpeed;

    public ProgressIndicatorLambda(Modifier modifier, long j, float f, long j2, int i, float f2, int i2, int i3) {
        this.kind = 1;
        this.modifier = modifier;
        this.colorArgb = j;
        this.sizeDp = f;
        this.trackColor = j2;
        this.strokeCap = i;
        this.strokeDp = f2;
        this.gapSize = i2;
        this.animationSpeed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        float f = this.sizeDp;
        Modifier modifier = this.modifier;
        long j = this.colorArgb;
        int i2 = this.strokeCap;
        // Any nonzero kind goes to q; only 0 reaches i. A null change mask throws
        // NullPointerException while unboxing.
        if (i != 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return ProgressIndicatorKt.q(f, modifier, j, this.strokeDp, this.trackColor, i2, this.gapSize, this.animationSpeed, composer, intValue);
        }
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        return ProgressIndicatorKt.i(f, modifier, j, this.strokeDp, this.trackColor, i2, this.gapSize, this.animationSpeed, composer2, intValue2);
    }

    public ProgressIndicatorLambda(float f, Modifier modifier, long j, float f2, long j2, int i, int i2, int i3) {
        this.kind = 0;
        this.sizeDp = f;
        this.modifier = modifier;
        this.colorArgb = j;
        this.strokeDp = f2;
        this.trackColor = j2;
        this.strokeCap = i;
        this.gapSize = i2;
        this.animationSpeed = i3;
    }
}
