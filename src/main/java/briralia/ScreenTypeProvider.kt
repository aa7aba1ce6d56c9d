/*
 * Reads device configuration from Samsung system properties and floating features. Each instance
 * lazily caches the sub-display policy, and static getters cover the One UI version, build
 * characteristics, punch-hole setting, AOD item and AOD fullscreen value. Missing string features
 * become empty strings, except the AOD item, which may be null.
 */
package briralia

import com.samsung.android.os.SemSystemProperties
import com.samsung.android.feature.SemFloatingFeature
import com.samsung.systemui.briralia.data.entity.Version

class ScreenTypeProvider {
    /**
     * Despite its name, this caches the sub-display policy string from load, so the feature is
     * queried once per instance.
     */
    val oneUiVersionLazy: Lazy<Any?> = lazy { load(this) }
    val defaultLazy: Lazy<Any?> = lazy(LazyFactory(28))

    /** The sub-display policy, read once. */
    fun getScreenType(): String = oneUiVersionLazy.value as String

    companion object {
        @JvmStatic
        val oneUiVersion: Version<Any>
            get() {
                // A missing property reads as 0, giving version 0.0.0. For example, 80100 splits
                // into 8, 1 and 0, and the raw number is kept as the last field.
                val value = SemSystemProperties.getInt("ro.build.version.oneui", 0)
                BriraLiaUtils.logInfo("BriraLia", "Current ONE UI version: $value")
                return Version(
                    value / 10000,
                    (value % 10000) / 100,
                    value % 100,
                    value.toLong()
                )
            }

        @JvmStatic
        fun load(cs: ScreenTypeProvider): String =
            SemFloatingFeature.getInstance()
                .getString("SEC_FLOATING_FEATURE_LOCKSCREEN_CONFIG_SUBDISPLAY_POLICY") ?: ""

        @JvmStatic
        fun getBuildCharacteristics(): String =
            SemSystemProperties.get("ro.build.characteristics")

        /** The build characteristics, e.g. "tablet" or "phone". */
        @JvmStatic
        fun getDeviceType(): String = getBuildCharacteristics()

        @JvmStatic
        fun getPunchHoleVi(): String =
            SemFloatingFeature.getInstance()
                .getString("SEC_FLOATING_FEATURE_LOCKSCREEN_CONFIG_PUNCHHOLE_VI") ?: ""

        @JvmStatic
        fun getAodItem(): String? =
            SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_FRAMEWORK_CONFIG_AOD_ITEM")

        @JvmStatic
        fun getAodFullscreen(): Int {
            val value = SemFloatingFeature.getInstance().getInt("SEC_FLOATING_FEATURE_LCD_CONFIG_AOD_FULLSCREEN")
            // A value of -1 becomes 0, and every other value passes through unchanged.
            return if (value == -1) 0 else value
        }
    }
}
