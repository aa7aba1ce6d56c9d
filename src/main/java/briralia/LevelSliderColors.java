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
        if (!Color.equals_impl0(this.trackColor, levelSliderColors.trackColor) || !Color.equals_impl0(this.disabledTrackColor, levelSliderColors.disabledTrackColor) || !Color.equals_impl0(this.tickColor, levelSliderColors.tickColor) || !Color.equals_impl0(this.disabledTickColor, levelSliderColors.disabledTickColor) || !Color.equals_impl0(this.thumbFillColor, levelSliderColors.thumbFillColor) || !Color.equals_impl0(this.thumbStrokeColor, levelSliderColors.thumbStrokeColor) || !Color.equals_impl0(this.disabledThumbFillColor, levelSliderColors.disabledThumbFillColor) || !Color.equals_impl0(this.disabledThumbStrokeColor, levelSliderColors.disabledThumbStrokeColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash chained with multiplier 31 in field order, matching the fields compared in equals.
        return Color.hashCode_impl(this.disabledThumbStrokeColor) + HashHelpers.combine(this.disabledThumbFillColor, HashHelpers.combine(this.thumbStrokeColor, HashHelpers.combine(this.thumbFillColor, HashHelpers.combine(this.disabledTickColor, HashHelpers.combine(this.tickColor, HashHelpers.combine(this.disabledTrackColor, Color.hashCode_impl(this.trackColor) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String impl = Color.toString_impl(this.trackColor);
        String impl2 = Color.toString_impl(this.disabledTrackColor);
        String impl3 = Color.toString_impl(this.tickColor);
        String impl4 = Color.toString_impl(this.disabledTickColor);
        String impl5 = Color.toString_impl(this.thumbFillColor);
        String impl6 = Color.toString_impl(this.thumbStrokeColor);
        String impl7 = Color.toString_impl(this.disabledThumbFillColor);
        String impl8 = Color.toString_impl(this.disabledThumbStrokeColor);
        // Builds the field list in constructor order, under the SeslLevelSliderColors name.
        StringBuilder sb = StringBuilders.builderOf("SeslLevelSliderColors(trackColor=", impl, ", disabledTrackColor=", impl2, ", tickColor=");
        StringBuilders.appendAll(sb, impl3, ", disabledTickColor=", impl4, ", thumbFillColor=");
        StringBuilders.appendAll(sb, impl5, ", thumbStrokeColor=", impl6, ", disabledThumbFillColor=");
        sb.append(impl7);
        sb.append(", disabledThumbStrokeColor=");
        sb.append(impl8);
        sb.append(")");
        return sb.toString();
    }
}
