/*
 * Builds a lookup from DeviceType ordinal to a small case number (PHONE 1, FOLD 2, TABLET 3), so
 * that switch code can index this array with ordinal().
 */
package briralia;

import com.samsung.systemui.briralia.domain.entity.system.DeviceType;

public abstract class DeviceTypeMapping2 {
    public static final int[] $SwitchMap$com$samsung$systemui$briralia$domain$entity$system$DeviceType;

    static {
        int[] map = new int[DeviceType.values().length];
        // If a listed constant is missing at run time, the NoSuchFieldError is swallowed and that
        // slot keeps 0, which matches no case.
        try {
            map[DeviceType.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DeviceType.FOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DeviceType.TABLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$samsung$systemui$briralia$domain$entity$system$DeviceType = map;
    }
}
