/*
 * Builds lookup tables from enum ordinal to a fixed case number: BackgroundColor maps to 1,
 * BorderColor to 2 and MenuBackground to 1, while every other constant keeps 0.
 */
package briralia;

public abstract class ColorSwitchMaps {
    public static final int[] $SwitchMap$briralia$ColorProperty;
    public static final int[] $SwitchMap$briralia$MenuColorProperty;

    static {
        int[] iArr = new int[ColorProperty.values().length];
        // A constant absent from the enum at run time throws NoSuchFieldError; catching it leaves
        // that slot at 0.
        try {
            iArr[ColorProperty.BackgroundColor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ColorProperty.BorderColor.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$briralia$ColorProperty = iArr;
        int[] iArr2 = new int[MenuColorProperty.values().length];
        try {
            iArr2[MenuColorProperty.MenuBackground.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$briralia$MenuColorProperty = iArr2;
    }
}
