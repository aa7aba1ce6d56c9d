/*
 * Builds one settings-backed flow on demand, with the index fixed at construction choosing the
 * setting key, default value, settings store and value mapper. Indices 0 to 2 yield boolean flows
 * over system settings that call observeAnyway2 when the owner reports support. The other indices
 * return their flows without that step, reading secure settings for indices 4 and 5 and system
 * settings otherwise.
 */
package briralia;

import kotlin.jvm.functions.Function0;

public final class SettingStateProvider implements Function0 {
   public final int index;
   public final SettingsRepository2 owner;

   public SettingStateProvider(SettingsRepository2 owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0: {
         SettingsRepository2 owner = this.owner;
         SelfUpdatingStateFlow flow = AppLogKt.createBooleanFlow("aod_show_state", false, owner.systemSettingsDao, new SettingValueMapper(14));
         if (owner.isSupported()) {
            flow.observeAnyway2();
         }

         return flow;
      }
      case 1: {
         SettingsRepository2 owner = this.owner;
         SelfUpdatingStateFlow flow = AppLogKt.createBooleanFlow("aod_show_lockscreen_wallpaper", false, owner.systemSettingsDao, new SettingValueMapper(12));
         if (owner.isSupported()) {
            flow.observeAnyway2();
         }

         return flow;
      }
      case 2: {
         SettingsRepository2 owner = this.owner;
         SelfUpdatingStateFlow flow = AppLogKt.createBooleanFlow("aod_erase_background", false, owner.systemSettingsDao, new SettingValueMapper(13));
         if (owner.isSupported()) {
            flow.observeAnyway2();
         }

         return flow;
      }
      case 3:
         // The default is a Long zero, so this flow starts from a Long value rather than a
         // Boolean.
         return AppLogKt.createObjectFlow("screen_off_timeout", 0L, this.owner.systemSettingsDao, new SettingValueMapper(18));
      case 4:
         return AppLogKt.createObjectFlow("key_fingerprint_briralia_custom_effect", Boolean.FALSE, this.owner.secureSettingsDao, new SettingValueMapper(15));
      case 5:
         return AppLogKt.createBooleanFlow("fingerprint_effect", false, this.owner.secureSettingsDao, new SettingValueMapper(19));
      case 6:
         return AppLogKt.createObjectFlow("screen_transition_effect", Boolean.FALSE, this.owner.systemSettingsDao, new SettingValueMapper(16));
      // Index 7 and every other unmatched value, negatives included, map to this key.
      default:
         return AppLogKt.createObjectFlow("plugin_briralia_connected", Boolean.FALSE, this.owner.systemSettingsDao, new SettingValueMapper(17));
      }
   }
}
