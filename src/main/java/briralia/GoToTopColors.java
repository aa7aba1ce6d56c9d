/*
 * Immutable value for a go-to-top control's arrow top, arrow bottom and background colors, with
 * value equality and a toString that prints hex.
 */
package briralia;

import androidx.compose.ui.graphics.Color;

/**
 * Holds three packed Compose Color values; equality and hashing compare the packed longs, as
 * Color's own equality does.
 */
public final class GoToTopColors {
    public final long arrowBottomColor;
    public final long arrowTopColor;
    public final long background;

    public GoToTopColors(long arrowTopColor, long arrowBottomColor, long background) {
        this.arrowTopColor = arrowTopColor;
        this.arrowBottomColor = arrowBottomColor;
        this.background = background;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and objects of any other type.
        if (!(obj instanceof GoToTopColors)) {
            return false;
        }
        GoToTopColors goToTopColors = (GoToTopColors) obj;
        return this.arrowTopColor == goToTopColors.arrowTopColor && this.arrowBottomColor == goToTopColors.arrowBottomColor && this.background == goToTopColors.background;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the three fields in the same order as equals, so equal
        // values hash equally.
        return (((Long.hashCode(this.arrowTopColor) * 31) + Long.hashCode(this.arrowBottomColor)) * 31) + Long.hashCode(this.background);
    }

    @Override
    public final String toString() {
        // Prints the raw packed longs in hex under the label SeslGoToTopTokens rather than the
        // class name.
        return "SeslGoToTopTokens(arrowTopColor=" + Long.toHexString(this.arrowTopColor) + ", arrowBottomColor=" + Long.toHexString(this.arrowBottomColor) + ", background=" + Long.toHexString(this.background) + ')';
    }
}
