/*
 * Lookup table mapping each yf0 ordinal to a small case number. NUMBER maps to 1 and so on through
 * NULL to 6, and the size of the table follows yf0.values().
 */
package briralia;

public abstract class JsonTokenSwitchMap {
  public static final int[] $SwitchMap$briralia$yf0 = new int[yf0.values().length];

  static {
    // Each entry sits in its own try so that a constant missing at runtime throws NoSuchFieldError
    // only for itself and leaves its slot at 0.
    try {
      $SwitchMap$briralia$yf0[yf0.NUMBER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$briralia$yf0[yf0.STRING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$briralia$yf0[yf0.BOOLEAN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$briralia$yf0[yf0.BEGIN_ARRAY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$briralia$yf0[yf0.BEGIN_OBJECT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$briralia$yf0[yf0.NULL.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
  }
}
