package briralia;

import androidx.compose.ui.graphics.Color;

/**
 * Holds three packed Compose Color values; equality and hashing go through Color's own helpers
 * rather than raw long comparison.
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
        if (!(obj instanceof GoToTopColors)) {
            return false;
        }
        GoToTopColors goToTopColors = (GoToTopColors) obj;
        // Two instances are equal only when all three colors match under Color equality, in field
        // order top, bottom, background.
        return Color.equals_impl0(this.arrowTopColor, goToTopColors.arrowTopColor) && Color.equals_impl0(this.arrowBottomColor, goToTopColors.arrowBottomColor) && Color.equals_impl0(this.background, goToTopColors.background);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the three colors, so equal instances always
        // share a hash code.
        return (((Color.hashCode_impl(this.arrowTopColor) * 31) + Color.hashCode_impl(this.arrowBottomColor)) * 31) + Color.hashCode_impl(this.background);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so logs show "SeslGoToTopTokens".
        return "SeslGoToTopTokens(arrowTopColor=" + Color.toString_impl(this.arrowTopColor) + ", arrowBottomColor=" + Color.toString_impl(this.arrowBottomColor) + ", background=" + Color.toString_impl(this.background) + ')';
    }
}
