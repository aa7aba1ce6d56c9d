/*
 * A Material CornerSize that scales with its bounds: the radius is a fixed fraction of the
 * rectangle's shorter side.
 */
package briralia;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
    public final float fraction;

    public PercentCornerSize(float f) {
        this.fraction = f;
    }

    @Override // briralia.CornerSize2
    public final float getCornerSize(RectF rectF) {
        // Example: a 200 by 100 rectangle with fraction 0.25 gives a corner size of 25.
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Compares with float ==, so the fractions must match exactly.
        return this.fraction == ((PercentCornerSize) obj).fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }

    @Override
    public final String toString() {
        // Scales to a percentage and truncates toward zero, so 0.125 reports 12.
        return ComposeHelpers.appendIntToString(new StringBuilder(), "%", (int) (this.fraction * 100.0f));
    }
}
