/*
 * Builds a table, indexed by DeviceType ordinal, that maps PHONE, FOLD and TABLET to the case
 * numbers 1, 2 and 3 for switch statements.
 */
package briralia;

import com.samsung.systemui.briralia.domain.entity.system.DeviceType;

public abstract class DeviceTypeMapping {
    // Lookup table from DeviceType ordinal to switch case index.
    public static final int[] $SwitchMap$com$samsung$systemui$briralia$domain$entity$system$DeviceType;

    static {
        // Sized to the whole enum, so any other constant keeps the default 0, which no case number
        // uses.
        int[] ordinals = new int[DeviceType.values().length];
        // Each assignment has its own catch, so a constant missing at run time only leaves its
        // slot at 0 instead of failing the whole class.
        try {
            ordinals[DeviceType.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceType.FOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceType.TABLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$systemui$briralia$domain$entity$system$DeviceType = ordinals;
    }
}
