/*
 * Maps each FormatType ordinal to a case number from 1 to 7 for switch statements. Constants that
 * are not listed stay 0, because a new int array starts zeroed.
 */
package briralia;

public abstract class FormatSwitchMap {
    /**
     * The array is sized by FormatType.values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$briralia$ValueFormat = new int[FormatType.values().length];

    static {
        $SwitchMap$briralia$ValueFormat[FormatType.FORMAT_TEXT.ordinal()] = 1;
        $SwitchMap$briralia$ValueFormat[FormatType.FORMAT_BOOLEAN.ordinal()] = 2;
        $SwitchMap$briralia$ValueFormat[FormatType.FORMAT_INT.ordinal()] = 3;
        $SwitchMap$briralia$ValueFormat[FormatType.FORMAT_LONG.ordinal()] = 4;
        $SwitchMap$briralia$ValueFormat[FormatType.FORMAT_DOUBLE.ordinal()] = 5;
        $SwitchMap$briralia$ValueFormat[FormatType.FORMAT_URI.ordinal()] = 6;
        $SwitchMap$briralia$ValueFormat[FormatType.FORMAT_URL.ordinal()] = 7;
    }
}
