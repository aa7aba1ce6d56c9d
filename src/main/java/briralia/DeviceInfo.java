/*
 * Holds the device manufacturer string, read once from Build when the class loads.
 */
package briralia;

import android.os.Build;

public abstract class DeviceInfo {
    public static final String manufacturer = Build.MANUFACTURER;
}
