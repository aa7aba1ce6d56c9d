/*
 * Lookup table from NotificationItem.Type ordinals to switch case numbers 1 to 4, built once when
 * the class loads.
 */
package briralia;

import com.samsung.android.sdk.aodservice.entities.item.NotificationItem;

public abstract class NotificationTypeSwitchMap {
   public static final int[] $SwitchMap$com$samsung$android$sdk$aodservice$entities$item$NotificationItem$Type;

   static {
      int[] map = new int[NotificationItem.Type.values().length];
      // Each entry sits in its own try so a constant missing from the runtime enum is skipped;
      // ordinals not listed keep 0.
      try {
         map[NotificationItem.Type.Dot.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[NotificationItem.Type.Disabled.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[NotificationItem.Type.Card.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[NotificationItem.Type.Icon.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$samsung$android$sdk$aodservice$entities$item$NotificationItem$Type = map;
   }
}
