/*
 * Immutable value of four floats with field-wise equality, a hash built from all four fields, and
 * a readable toString.
 */
package briralia;

// Data class: rectangle given by center, width and height
public final class RatioRect {
    public final float cx;     // center x
    public final float cy;     // center y
    public final float width;
    public final float height;

    public RatioRect(float cx, float cy, float width, float height) {
        this.cx = cx;
        this.cy = cy;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RatioRect)) return false;
        RatioRect ratioRect = (RatioRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. So
        // RatioRect(0f, 0f, 1f, 1f) and RatioRect(-0f, 0f, 1f, 1f) are not equal.
        if (Float.compare(cx, ratioRect.cx) != 0) return false;
        if (Float.compare(cy, ratioRect.cy) != 0) return false;
        if (Float.compare(width, ratioRect.width) != 0) return false;
        return Float.compare(height, ratioRect.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Every field enters the hash. It starts from Float.hashCode(cx) times 31, passes cy and
        // then width through ComposeUtils.combineFloatHash, and adds Float.hashCode(height) last.
        return Float.hashCode(height) + ComposeUtils.combineFloatHash(width,
                ComposeUtils.combineFloatHash(cy, Float.hashCode(cx) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        float height = this.height;
        StringBuilder sb = new StringBuilder("RatioRect(cx=");
        sb.append(this.cx);
        sb.append(", cy=");
        sb.append(this.cy);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        // Builds text beginning "RatioRect(cx=…, cy=…, width=…, height=" and hands the height and
        // ')' to ComposeUtilsKt.appendFloatChar to finish it.
        return ComposeUtilsKt.appendFloatChar(sb, height, ')');
    }
}
