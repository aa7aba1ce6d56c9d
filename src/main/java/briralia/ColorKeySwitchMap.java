/*
 * Builds a lookup from each SliderColorKey ordinal to a case number once, when the class loads,
 * numbering the listed constants 1 to 11 in order. Each entry is written in its own try block that
 * swallows NoSuchFieldError, so a constant absent at runtime leaves only its own entry unset
 * instead of failing class loading.
 */
package briralia;

// Maps SliderColorKey ordinals to the case numbers of switches over that enum.
public abstract class ColorKeySwitchMap {

    public static final int[] $SwitchMap$briralia$SliderColorKey;

    static {
        // Sized from values(), so every ordinal is a valid index; a constant not listed keeps 0,
        // which matches no case.
        int[] mapping = new int[SliderColorKey.values().length];
        try {
            mapping[SliderColorKey.ThumbFillColor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.ThumbStrokeColor.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.DisabledThumbStrokeColor.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.ActivateTrackColor.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.InactivateTrackColor.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.DisabledActiveTrackColor.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.DisabledInactiveTrackColor.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.OverlapActivateColor.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.OverlapInactiveColor.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.LevelTackColor.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderColorKey.TickColor.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every entry has been attempted.
        $SwitchMap$briralia$SliderColorKey = mapping;
    }

}
