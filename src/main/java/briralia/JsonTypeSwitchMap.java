/*
 * Gives the JsonType constants NULL, NUMBER and STRING the fixed numbers 1, 2 and 3, indexed by
 * ordinal, and leaves every other constant at 0; a NoSuchFieldError for a missing constant is
 * swallowed and its slot stays 0.
 */
package briralia;

public abstract class JsonTypeSwitchMap {
    public static final int[] $SwitchMap$briralia$JsonType = new int[JsonType.values().length];

    static {
        try {
            $SwitchMap$briralia$JsonType[JsonType.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$briralia$JsonType[JsonType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$briralia$JsonType[JsonType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
