/*
 * Adds a fixed offset to the corner size of another CornerSize, never returning less than zero.
 */
package briralia;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetShape implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    public OffsetShape(float f, CornerSize cornerSize) {
        // Flattens nested offsets so the delegate is never an OffsetShape: wrapping OffsetShape(3,
        // base) with offset 2 stores base and offset 5.
        while (cornerSize instanceof OffsetShape) {
            CornerSize cornerSize2 = ((OffsetShape) cornerSize).delegate;
            f += ((OffsetShape) cornerSize).offset;
            cornerSize = cornerSize2;
        }
        this.delegate = cornerSize;
        this.offset = f;
    }

    @Override // briralia.CornerSize2
    public final float getCornerSize(RectF rectF) {
        // A delegate size of 4 with offset -6 gives max(0, -2) = 0.
        return Math.max(0.0f, this.delegate.getCornerSize(rectF) + this.offset);
    }

    @Override // java.lang.Object, briralia.CornerSize2
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Works on the flattened fields, so shapes nested differently but with equal delegates and
        // equal offset totals compare equal.
        return (obj instanceof OffsetShape) && this.delegate.equals(((OffsetShape) obj).delegate) && this.offset == ((OffsetShape) obj).offset;
    }

    @Override // java.lang.Object, briralia.CornerSize2
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
