/*
 * Maps the ordinals of WrapMode.Fixed and WrapMode.Wrapped to case numbers 1 and 2 for switches. A
 * constant absent at run time is skipped, and its slot stays 0.
 */
package briralia;

public abstract class WrapModeMap {
    public static final int[] $SwitchMap$briralia$WrapMode;

    static {
        int[] map = new int[WrapMode.values().length];
        try {
            map[WrapMode.Fixed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WrapMode.Wrapped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$briralia$WrapMode = map;
    }
}
