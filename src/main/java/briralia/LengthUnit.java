/*
 * Unit tag for a length, either PERCENT or PIXELS.
 */
package briralia;

public enum LengthUnit {
    PERCENT,
    PIXELS;

    LengthUnit() {}
}
