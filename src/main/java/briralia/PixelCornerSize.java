/*
 * Corner size fixed in pixels and returned unchanged whatever bounds are passed, with value
 * equality and a text form such as 8.0px for 8f.
 */
package briralia;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PixelCornerSize implements CornerSize {
    public final float pixels;

    public PixelCornerSize(float pixels) {
        this.pixels = pixels;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.pixels;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares pixel values exactly with ==, and any other type, including null, is
        // unequal.
        if (this == o) {
            return true;
        } else if (!(o instanceof PixelCornerSize)) {
            return false;
        } else {
            PixelCornerSize other = (PixelCornerSize)o;
            return this.pixels == other.pixels;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.pixels});
    }

    @Override
    public String toString() {
        return this.pixels + "px";
    }
}
