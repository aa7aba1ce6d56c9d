/*
 * Maps JsonToken ordinals to the case numbers 1 to 3 used by switch statements. Other tokens stay
 * 0, and a constant missing at run time is skipped through NoSuchFieldError.
 */
package briralia;

public abstract class JsonTokenSwitchMap2 {
   public static final int[] $SwitchMap$briralia$JsonToken = new int[JsonToken.values().length];

   static {
      try {
         $SwitchMap$briralia$JsonToken[JsonToken.NUMBER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$briralia$JsonToken[JsonToken.BEGIN_ARRAY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$briralia$JsonToken[JsonToken.BEGIN_OBJECT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

   }
}
