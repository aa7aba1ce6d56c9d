/*
 * Builds, once when the class loads, one int table per top app bar key enum that turns a
 * constant's ordinal into a small case number.
 */
package briralia;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by TopAppBarColorKey ordinal: the five listed constants map to 1 through 5 in listed
     * order, and any other constant reads 0.
     */
    public static final int[] $SwitchMap$briralia$TopAppBarColorKey;
    /**
     * TopAppBarTopPadding maps to 1; all other constants read 0.
     */
    public static final int[] $SwitchMap$briralia$TopAppBarDimenKey;
    public static final int[] $SwitchMap$briralia$TopAppBarIconKey;

    static {
        int[] iArr = new int[TopAppBarColorKey.values().length];
        // Catching NoSuchFieldError lets the remaining entries still be filled if this constant
        // does not exist in the enum class loaded at run time; its slot then stays 0.
        try {
            iArr[TopAppBarColorKey.TopAppBarBackgroundColor.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TopAppBarColorKey.TopAppBarTitleTextColor.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TopAppBarColorKey.TopAppBarSubTitleTextColor.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TopAppBarColorKey.TopAppBarMenuTextColor.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TopAppBarColorKey.TopExtendedAppBarSubTitleTextColor.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$briralia$TopAppBarColorKey = iArr;
        int[] iArr2 = new int[TopAppBarDimenKey.values().length];
        try {
            iArr2[TopAppBarDimenKey.TopAppBarTopPadding.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$briralia$TopAppBarDimenKey = iArr2;
        int[] iArr3 = new int[TopAppBarIconKey.values().length];
        try {
            iArr3[TopAppBarIconKey.BackIcon.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$briralia$TopAppBarIconKey = iArr3;
    }
}
