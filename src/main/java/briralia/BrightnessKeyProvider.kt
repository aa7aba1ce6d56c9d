/*
 * Returns the level key and the auto-brightness key, suffixed "sub" only when isFold is true and
 * the display is not main, else "main".
 */
package briralia

class BrightnessKeyProvider(val deviceTypeRepository: DeviceTypeRepository, val readSystemStateRepository: DisplayTypeSource) {
    operator fun invoke(): Pair<String, String> {
        val idSuffix = if (deviceTypeRepository.isFold.value!! && !readSystemStateRepository.isMainDisplay()) "sub" else "main"
        return "aod_brightness_level_$idSuffix" to "aod_auto_brightness_enabled_$idSuffix"
    }
}
