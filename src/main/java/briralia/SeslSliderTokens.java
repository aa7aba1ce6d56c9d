/*
 * Immutable set of eleven packed Compose colors for a slider: thumb fill and stroke, active,
 * inactive and disabled track colors, overlap colors, a level track color and a tick color.
 * Equality compares every color as a raw long, hashing folds in all eleven in declaration order,
 * and toString prints each one in hex.
 */
package briralia;

import androidx.compose.ui.graphics.Color;

public final class SeslSliderTokens {
    public final long thumbFillColor;
    public final long thumbStrokeColor;
    public final long disabledThumbStrokeColor;
    public final long activateTrackColor;
    public final long inactivateTrackColor;
    public final long disabledActiveTrackColor;
    public final long disabledInactiveTrackColor;
    public final long overlapActivateColor;
    public final long overlapInactiveColor;
    public final long levelTrackColor;
    public final long tickColor;

    /**
     * Arguments follow field order exactly. All eleven are longs, so swapping two compiles
     * silently and only shows up as wrong colors.
     */
    public SeslSliderTokens(long thumbFillColor, long thumbStrokeColor, long disabledThumbStrokeColor, long activateTrackColor, long inactivateTrackColor, long disabledActiveTrackColor, long disabledInactiveTrackColor, long overlapActivateColor, long overlapInactiveColor, long levelTrackColor, long tickColor) {
        this.thumbFillColor = thumbFillColor;
        this.thumbStrokeColor = thumbStrokeColor;
        this.disabledThumbStrokeColor = disabledThumbStrokeColor;
        this.activateTrackColor = activateTrackColor;
        this.inactivateTrackColor = inactivateTrackColor;
        this.disabledActiveTrackColor = disabledActiveTrackColor;
        this.disabledInactiveTrackColor = disabledInactiveTrackColor;
        this.overlapActivateColor = overlapActivateColor;
        this.overlapInactiveColor = overlapInactiveColor;
        this.levelTrackColor = levelTrackColor;
        this.tickColor = tickColor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeslSliderTokens)) {
            return false;
        }
        SeslSliderTokens that = (SeslSliderTokens) other;
        // Compared as raw longs, field by field, so tokens are equal only when all eleven values
        // match bit for bit.
        if (this.thumbFillColor != that.thumbFillColor || this.thumbStrokeColor != that.thumbStrokeColor || this.disabledThumbStrokeColor != that.disabledThumbStrokeColor || this.activateTrackColor != that.activateTrackColor || this.inactivateTrackColor != that.inactivateTrackColor || this.disabledActiveTrackColor != that.disabledActiveTrackColor || this.disabledInactiveTrackColor != that.disabledInactiveTrackColor || this.overlapActivateColor != that.overlapActivateColor || this.overlapInactiveColor != that.overlapInactiveColor || this.levelTrackColor != that.levelTrackColor || this.tickColor != that.tickColor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built inside out. thumbFillColor's hash times 31 seeds the innermost helper call, and
        // each enclosing call passes the next color in declaration order with the running value
        // and 31. tickColor's plain hash is added last, so every field that equals checks feeds
        // the result.
        return Long.hashCode(this.tickColor) + ComposeUtils.combineColorHash(this.levelTrackColor, ComposeUtils.combineColorHash(this.overlapInactiveColor, ComposeUtils.combineColorHash(this.overlapActivateColor, ComposeUtils.combineColorHash(this.disabledInactiveTrackColor, ComposeUtils.combineColorHash(this.disabledActiveTrackColor, ComposeUtils.combineColorHash(this.inactivateTrackColor, ComposeUtils.combineColorHash(this.activateTrackColor, ComposeUtils.combineColorHash(this.disabledThumbStrokeColor, ComposeUtils.combineColorHash(this.thumbStrokeColor, Long.hashCode(this.thumbFillColor) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Each color becomes unsigned hex up front. A packed value with its top bit set therefore
        // prints as sixteen hex digits, not with a minus sign.
        String str = Long.toHexString(this.thumbFillColor);
        String str2 = Long.toHexString(this.thumbStrokeColor);
        String str3 = Long.toHexString(this.disabledThumbStrokeColor);
        String str4 = Long.toHexString(this.activateTrackColor);
        String str5 = Long.toHexString(this.inactivateTrackColor);
        String str6 = Long.toHexString(this.disabledActiveTrackColor);
        String str7 = Long.toHexString(this.disabledInactiveTrackColor);
        String str8 = Long.toHexString(this.overlapActivateColor);
        String str9 = Long.toHexString(this.overlapInactiveColor);
        String str10 = Long.toHexString(this.levelTrackColor);
        String str11 = Long.toHexString(this.tickColor);
        // Starts the builder with the class name and the first two colors. Each appendAll call
        // then adds a value, a label, a value and the next label, keeping labels and values
        // interleaved.
        StringBuilder sbNewBuilderFourStrings = ComposeHelpers.newBuilderFourStrings("SeslSliderTokens(thumbFillColor=", str, ", thumbStrokeColor=", str2, ", disabledThumbStrokeColor=");
        ComposeHelpers.appendAll(sbNewBuilderFourStrings, str3, ", activateTrackColor=", str4, ", inactivateTrackColor=");
        ComposeHelpers.appendAll(sbNewBuilderFourStrings, str5, ", disabledActiveTrackColor=", str6, ", disabledInactiveTrackColor=");
        ComposeHelpers.appendAll(sbNewBuilderFourStrings, str7, ", overlapActivateColor=", str8, ", overlapInactiveColor=");
        ComposeHelpers.appendAll(sbNewBuilderFourStrings, str9, ", levelTrackColor=", str10, ", tickColor=");
        // Appends the tick color and the closing parenthesis and returns the finished text.
        return ComposeHelpers.appendTwoStrings(sbNewBuilderFourStrings, str11, ")");
    }
}
