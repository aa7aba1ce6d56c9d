/*
 * Extracts the punch hole model name from a comma-separated floating-feature string.
 */
package util

import android.text.TextUtils
import com.samsung.android.feature.SemFloatingFeature

/** The device's punch hole model, as the punch hole item provider reads it. */
object DeviceInfo {
    /**
     * The name of the "type:<name>" entry of the punch hole configuration (for example "circle"),
     * or "" on a device that has none.
     */
    @JvmStatic
    fun modelId(): String {
        val config = SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_LOCKSCREEN_CONFIG_PUNCHHOLE_VI")
        // Takes the first entry that contains "type" anywhere; no config or no such entry gives an
        // empty string.
        val type = TextUtils.split(config ?: "", ",").find { it.contains("type") } ?: return ""
        // An entry without a colon has no second part and also yields an empty string.
        return TextUtils.split(type, ":").getOrNull(1) ?: ""
    }
}
