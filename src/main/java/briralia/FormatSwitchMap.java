package briralia;

/**
 * Maps each ValueFormat to a fixed case number so switches do not depend on enum ordinals; formats
 * not listed map to 0.
 */
public abstract class FormatSwitchMap {
    public static final int[] $SwitchMap$briralia$ValueFormat = new int[ValueFormat.values().length];

    static {
        $SwitchMap$briralia$ValueFormat[ValueFormat.FORMAT_TEXT.ordinal()] = 1;
        $SwitchMap$briralia$ValueFormat[ValueFormat.FORMAT_BOOLEAN.ordinal()] = 2;
        $SwitchMap$briralia$ValueFormat[ValueFormat.FORMAT_INT.ordinal()] = 3;
        $SwitchMap$briralia$ValueFormat[ValueFormat.FORMAT_LONG.ordinal()] = 4;
        $SwitchMap$briralia$ValueFormat[ValueFormat.FORMAT_DOUBLE.ordinal()] = 5;
        $SwitchMap$briralia$ValueFormat[ValueFormat.FORMAT_URI.ordinal()] = 6;
        $SwitchMap$briralia$ValueFormat[ValueFormat.FORMAT_URL.ordinal()] = 7;
    }
}
