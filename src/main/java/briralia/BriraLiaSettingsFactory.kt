package briralia

import kotlin.collections.emptyList

/**
 * Builds one setting per index, so a single class can act as many lazy setting factories.
 */
class BriraLiaSettingsFactory(
  val owner: SettingsRepository,
  val index: Int,
) : () -> Any? {

  override fun invoke(): Any? {
    when (this.index) {
      // Index fixes the setting key, default value and provider; indexes 0 to 9 map to distinct
      // settings.
      0 -> return SettingFactory.booleanSetting("dualclock_menu_settings", false, owner.systemProvider, DispatchLambda2(1))
      1 -> return SettingFactory.booleanSetting("easy_mode_switch", false, owner.systemProvider, DispatchLambda2(7))
      2 -> return StringSettingValue(owner.systemProvider, StringValueReference)
      3 -> return SettingFactory.booleanSetting("lock_screen_show_notifications", true, owner.secureProvider, DispatchLambda2(5))
      4 -> return SettingFactory.nullableSetting("lockscreen_minimizing_notification", null, owner.systemProvider, DispatchLambda2(4))
      5 -> return SettingFactory.booleanSetting("lockscreen_show_shortcut", true, owner.systemProvider, DispatchLambda2(2))
      6 -> return ListSettingValue("lock_application_shortcut", null, owner.systemProvider,
          GetStringValueReference, SettingMapper(25))
      // Same key as index 6 but with an empty list default instead of null.
      7 -> {
        val list = emptyList<Any>()
        return ListSettingValue("lock_application_shortcut", list, owner.systemProvider,
            StringValueGetter, DispatchLambda2(owner, 6))
      }
      8 -> return ListSettingValue("lock_application_shortcut_external", null, owner.secureProvider,
          GetStringValueReference, SettingMapper(25))
      else -> {
        val list = emptyList<Any>()
        return ListSettingValue("lock_application_shortcut_external", list, owner.secureProvider,
            StringValueGetter, DispatchLambda2(owner, 3))
      }
    }
  }
}
