/*
 * Maps each ValueType constant's ordinal to a case number from 1 to 9. The array is sized to the
 * enum, so every ordinal is a valid index.
 */
package briralia;

public abstract class ValueTypeOrdinalMap {
   public static final int[] $SwitchMap$briralia$ValueType = new int[ValueType.values().length];

   static {
      $SwitchMap$briralia$ValueType[ValueType.TYPE_BOOLEAN.ordinal()] = 1;
      $SwitchMap$briralia$ValueType[ValueType.TYPE_COLOR.ordinal()] = 2;
      $SwitchMap$briralia$ValueType[ValueType.TYPE_MIME.ordinal()] = 3;
      $SwitchMap$briralia$ValueType[ValueType.TYPE_MIME_ICON.ordinal()] = 4;
      $SwitchMap$briralia$ValueType[ValueType.TYPE_ICON.ordinal()] = 5;
      $SwitchMap$briralia$ValueType[ValueType.TYPE_ICON_URI.ordinal()] = 6;
      $SwitchMap$briralia$ValueType[ValueType.TYPE_URL.ordinal()] = 7;
      $SwitchMap$briralia$ValueType[ValueType.TYPE_LEVEL.ordinal()] = 8;
      $SwitchMap$briralia$ValueType[ValueType.TYPE_PROGRESS.ordinal()] = 9;
   }
}
