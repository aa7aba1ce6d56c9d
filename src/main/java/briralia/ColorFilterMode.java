/*
 * Six constants naming color filter modes, from NONE to UNKNOWN.
 */
package briralia;

public enum ColorFilterMode {
    NONE,
    ADD,
    INVERT,
    LUMA,
    LUMA_INVERTED,
    UNKNOWN
}
