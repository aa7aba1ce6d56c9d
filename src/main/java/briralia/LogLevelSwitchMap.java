/*
 * Fills, once at class load, a lookup from four LogLevel constants to the numbers 1 through 4.
 */
package briralia;

// Maps LogLevel ordinals to switch case indices.
public abstract class LogLevelSwitchMap {
    /**
     * Any LogLevel that is not assigned below keeps the default value 0.
     */
    public static final int[] $SwitchMap$briralia$LogLevel = new int[LogLevel.values().length];

    static {
        $SwitchMap$briralia$LogLevel[LogLevel.ERROR.ordinal()] = 1;
        $SwitchMap$briralia$LogLevel[LogLevel.WARNING.ordinal()] = 2;
        $SwitchMap$briralia$LogLevel[LogLevel.INFO.ordinal()] = 3;
        $SwitchMap$briralia$LogLevel[LogLevel.DEBUG.ordinal()] = 4;
    }
}
