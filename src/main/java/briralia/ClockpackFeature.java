/*
 * Decides once, when the class loads, whether clockpack is supported: the flag is true only when
 * the clockpack floating-feature string contains "clockpackversion".
 */
package briralia;

import com.samsung.android.feature.SemFloatingFeature;

public abstract class ClockpackFeature {
    public static final boolean clockpackSupported;

    static {
        String clockpackItem = SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_FRAMEWORK_CONFIG_CLOCKPACK_ITEM");
        SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_FRAMEWORK_CONFIG_AOD_ITEM");
        clockpackSupported = clockpackItem.contains("clockpackversion");
    }
}
