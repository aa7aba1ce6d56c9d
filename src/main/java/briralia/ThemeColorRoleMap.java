/*
 * Lookup table from ColorRole ordinals to switch case numbers, filled once when the class loads.
 */
package briralia;

public abstract class ThemeColorRoleMap {
    /**
     * Maps each ColorRole ordinal to the 1-based case number a switch uses. Roles not listed
     * keep 0.
     */
    public static final int[] $SwitchMap$briralia$ColorRole;

    static {
        // Sized by the ColorRole count at run time, so every ordinal is a valid index.
        int[] ordinals = new int[ColorRole.values().length];
        try {
            // If a ColorRole constant is absent at run time, reading it throws NoSuchFieldError;
            // catching it leaves that slot at 0 and lets the remaining roles still be filled.
            ordinals[ColorRole.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorRole.WindowBackground.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorRole.Ripple.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorRole.RoundedCorner.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorRole.MainTextColor.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorRole.SubTextColor.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorRole.PointTextColor.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$briralia$ColorRole = ordinals;
    }
}
