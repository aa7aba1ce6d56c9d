/*
 * Lookup table giving each TextColorType ordinal a case number from 1 to 4, in the order title,
 * message, button and list.
 */
package briralia;

public abstract class TextColorSwitchMap {
  public static final int[] $SwitchMap$briralia$TextColorType;

  static {
    int[] ordinals = new int[TextColorType.values().length];
    // If a constant is missing at runtime, the catch leaves its slot at 0 and the remaining
    // entries are still filled.
    try {
      ordinals[TextColorType.TitleTextColor.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[TextColorType.MessageTextColor.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[TextColorType.ButtonTextColor.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[TextColorType.ListTextColor.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$briralia$TextColorType = ordinals;
  }
}
