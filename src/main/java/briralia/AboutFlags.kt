package briralia

import android.os.Build
import android.os.SystemProperties

/**
 * Platform and host version checks.
 */
object AboutFlags {
    /** True from Android S on; older platforms get no launch and no dialog. */
    @JvmStatic
    val isSPlatformVersion: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /** The host's One UI version as a number such as 60101; 0 when the device does not say. */
    @JvmStatic
    fun getHostVersion(): Int = SystemProperties.getInt("ro.build.version.oneui", 0)
}
