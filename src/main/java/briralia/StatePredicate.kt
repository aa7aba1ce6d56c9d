/*
 * No-argument boolean check chosen by kind. Kind 0 requires the screen-type string to contain
 * LOCKSCREEN but not COVER, and kind 1 checks the device type for tablet. Kind 2 checks the AOD
 * item for aodversion, treating null as empty and so false. Any other kind checks for LARGESCREEN.
 */
package briralia

class StatePredicate(
    val provider: DeviceTypeRepositoryImpl,
    val kind: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        when (kind) {
            0 -> {
                val screenType = (provider.staticFeatureDao.get() as ScreenTypeProvider).oneUiVersionLazy.value as String
                return screenType.contains("LOCKSCREEN") && !screenType.contains("COVER")
            }
            1 -> {
                return ScreenTypeProvider.getDeviceType().contains("tablet")
            }
            2 -> {
                return (ScreenTypeProvider.getAodItem() ?: "").contains("aodversion")
            }
            else -> {
                val screenType = (provider.staticFeatureDao.get() as ScreenTypeProvider).oneUiVersionLazy.value as String
                return screenType.contains("LARGESCREEN")
            }
        }
    }
}
