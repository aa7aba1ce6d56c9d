/*
 * Holds four corner values for a widget shape, built with a bit mask that can zero any corner, and
 * gives the shape value equality. equals, hashCode and toString all read the same four floats, so
 * two shapes with equal corners behave as the same key in hash maps.
 */
package briralia;

public final class AppWidgetShape {
    /**
     * Mask 31 has bits 1, 2, 4 and 8 all set, so every corner becomes 0 whatever values are
     * passed.
     */
    public static final AppWidgetShape DEFAULT = new AppWidgetShape(0.0f, 0.0f, 0.0f, 0.0f, 31);

    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    // Each set bit in mask replaces the matching corner with 0.
    public AppWidgetShape(float f, float f2, float f3, float f4, int mask) {
        float topLeft = (mask & 1) != 0 ? 0.0f : f;
        float topRight = (mask & 2) != 0 ? 0.0f : f2;
        float bottomLeft = (mask & 4) != 0 ? 0.0f : f3;
        float bottomRight = (mask & 8) != 0 ? 0.0f : f4;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppWidgetShape) {
            AppWidgetShape appWidgetShape = (AppWidgetShape) obj;
            // Float.compare rather than == makes NaN corners equal to each other and 0.0f unequal
            // to -0.0f, which matches how Float.hashCode treats them.
            if (Float.compare(this.topLeft, appWidgetShape.topLeft) == 0 && Float.compare(this.topRight, appWidgetShape.topRight) == 0
                    && Float.compare(this.bottomLeft, appWidgetShape.bottomLeft) == 0 && Float.compare(this.bottomRight, appWidgetShape.bottomRight) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the corners in a fixed order with a multiplier of 31, so two shapes that differ
        // only by swapped corners usually hash differently.
        int hash = Float.hashCode(this.topLeft) * 31;
        int hash1 = (Float.hashCode(this.topRight) + hash) * 31;
        int hash2 = (Float.hashCode(this.bottomLeft) + hash1) * 31;
        int hash3 = (Float.hashCode(this.bottomRight) + hash2) * 31;
        return Integer.hashCode(0) + hash3;
    }

    @Override
    public final String toString() {
        return "AppWidgetShape(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight
                + ", type=0)";
    }
}
