/*
 * Builds one settings-backed object for each index. The owner supplies a system settings provider
 * and a secure settings provider. The index picks the setting key, the default value, which
 * provider to read from, and the getter and mapper. Indices 0 to 8 each have their own case. Any
 * other index, including a negative one, takes the final branch.
 */
package briralia

import javax.inject.Provider
import kotlin.collections.emptyList

class BriraLiaSettingsFactory(
  val owner: SettingsRepository,
  val index: Int,
) : () -> Any? {

  /**
   * The suppression covers the casts of the providers and getter instances to generic function
   * types, which are not checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    when (this.index) {
      0 -> return createBooleanFlow("dualclock_menu_settings", false, owner.systemProvider, DispatchLambda2(1))
      1 -> return createBooleanFlow("easy_mode_switch", false, owner.systemProvider, DispatchLambda2(7))
      2 -> return DaoKeyMapper(owner.systemProvider, StringValueReference)
      3 -> return createBooleanFlow("lock_screen_show_notifications", true, owner.secureProvider, DispatchLambda2(5))
      4 -> return createObjectFlow("lockscreen_minimizing_notification", null, owner.systemProvider, DispatchLambda2(4))
      5 -> return createBooleanFlow("lockscreen_show_shortcut", true, owner.systemProvider, DispatchLambda2(2))
      // Indices 6 and 7 read the same system key. Index 6 defaults to null and uses the
      // string-value reference with SettingMapper(25). Index 7 defaults to an empty list and maps
      // through a lambda bound to owner.
      6 -> return ValueComputingFlow("lock_application_shortcut", null, owner.systemProvider as Provider<Any?>,
          GetStringValueReference.instance as (Any?, String) -> Any?, SettingMapper(25))
      7 -> {
        val list = emptyList<Any>()
        return ValueComputingFlow("lock_application_shortcut", list, owner.systemProvider as Provider<Any?>,
            StringValueGetter.instance as (Any?, String) -> Any?, DispatchLambda2(owner, 6))
      }
      // Index 8 and the else branch mirror 6 and 7 for the external key, but they read from the
      // secure provider.
      8 -> return ValueComputingFlow("lock_application_shortcut_external", null, owner.secureProvider as Provider<Any?>,
          GetStringValueReference.instance as (Any?, String) -> Any?, SettingMapper(25))
      else -> {
        val list = emptyList<Any>()
        return ValueComputingFlow("lock_application_shortcut_external", list, owner.secureProvider as Provider<Any?>,
            StringValueGetter.instance as (Any?, String) -> Any?, DispatchLambda2(owner, 3))
      }
    }
  }
}
