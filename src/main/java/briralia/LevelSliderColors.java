package briralia;

import androidx.compose.ui.graphics.Color;

/**
 * Slider colours for track, tick and thumb, each with a disabled variant, as packed Color longs.
 */
public final class LevelSliderColors {
    public final long disabledThumbFillColor;
    public final long disabledThumbStrokeColor;
    public final long disabledTickColor;
    public final long disabledTrackColor;
    public final long thumbFillColor;
    public final long thumbStrokeColor;
    public final long tickColor;
    public final long trackColor;

    public LevelSliderColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        this.trackColor = j;
        this.disabledTrackColor = j2;
        this.tickColor = j3;
        this.disabledTickColor = j4;
        this.thumbFillColor = j5;
        this.thumbStrokeColor = j6;
        this.disabledThumbFillColor = j7;
        this.disabledThumbStrokeColor = j8;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelSliderColors)) {
            return false;
        }
        LevelSliderColors levelSliderColors = (LevelSliderColors) obj;
        // Compared as packed values field by field, in constructor order.
        if (this.trackColor != levelSliderColors.trackColor || this.disabledTrackColor != levelSliderColors.disabledTrackColor || this.tickColor != levelSliderColors.tickColor || this.disabledTickColor != levelSliderColors.disabledTickColor || this.thumbFillColor != levelSliderColors.thumbFillColor || this.thumbStrokeColor != levelSliderColors.thumbStrokeColor || this.disabledThumbFillColor != levelSliderColors.disabledThumbFillColor || this.disabledThumbStrokeColor != levelSliderColors.disabledThumbStrokeColor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash chained with multiplier 31 in field order, matching the fields compared in equals.
        return Long.hashCode(this.disabledThumbStrokeColor) + ComposeUtils.combineColorHash(this.disabledThumbFillColor, ComposeUtils.combineColorHash(this.thumbStrokeColor, ComposeUtils.combineColorHash(this.thumbFillColor, ComposeUtils.combineColorHash(this.disabledTickColor, ComposeUtils.combineColorHash(this.tickColor, ComposeUtils.combineColorHash(this.disabledTrackColor, Long.hashCode(this.trackColor) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String impl = Long.toHexString(this.trackColor);
        String impl2 = Long.toHexString(this.disabledTrackColor);
        String impl3 = Long.toHexString(this.tickColor);
        String impl4 = Long.toHexString(this.disabledTickColor);
        String impl5 = Long.toHexString(this.thumbFillColor);
        String impl6 = Long.toHexString(this.thumbStrokeColor);
        String impl7 = Long.toHexString(this.disabledThumbFillColor);
        String impl8 = Long.toHexString(this.disabledThumbStrokeColor);
        // Builds the field list in constructor order, under the SeslLevelSliderColors name.
        StringBuilder sb = ComposeHelpers.newBuilderFourStrings("SeslLevelSliderColors(trackColor=", impl, ", disabledTrackColor=", impl2, ", tickColor=");
        ComposeHelpers.appendAll(sb, impl3, ", disabledTickColor=", impl4, ", thumbFillColor=");
        ComposeHelpers.appendAll(sb, impl5, ", thumbStrokeColor=", impl6, ", disabledThumbFillColor=");
        sb.append(impl7);
        sb.append(", disabledThumbStrokeColor=");
        sb.append(impl8);
        sb.append(")");
        return sb.toString();
    }
}
