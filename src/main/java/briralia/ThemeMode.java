/*
 * Three theme modes, NONE, DEFAULT and CUSTOM, with ordinals 0 to 2 in declared order.
 */
package briralia;

public enum ThemeMode {
    NONE,
    DEFAULT,
    CUSTOM
}
