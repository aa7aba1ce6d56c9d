package briralia;

public abstract class ThemeColorRoleMap {
    /**
     * Maps each ThemeColorRole ordinal to the 1-based case number a switch uses. Roles not listed
     * keep 0.
     */
    public static final int[] $SwitchMap$briralia$ThemeColorRole;

    static {
        // Sized from values() so every ordinal is a valid index.
        int[] ordinals = new int[ThemeColorRole.values().length];
        // Each NoSuchFieldError is caught and ignored, so a missing constant leaves its slot at 0
        // and does not fail class initialization.
        try {
            ordinals[ThemeColorRole.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeColorRole.WindowBackground.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeColorRole.Ripple.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeColorRole.RoundedCorner.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeColorRole.MainTextColor.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeColorRole.SubTextColor.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeColorRole.PointTextColor.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$briralia$ThemeColorRole = ordinals;
    }
}
