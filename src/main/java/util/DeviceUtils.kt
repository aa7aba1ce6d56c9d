package util

import android.content.Context
import briralia.SubScreenUtils
import com.samsung.android.os.SemSystemProperties

/** Device checks of the older plug-in. */
object DeviceUtils {
    /** The lock screen plug-in needs Samsung's system UI, which a One UI (SEP) build has. */
    @JvmStatic
    fun isBriraLiaSupported(): Boolean = SemSystemProperties.getInt("ro.build.version.sep", 0) > 0

    /** Secondary mode is the foldable's cover screen; its data is kept in store slot 1. */
    @JvmStatic
    fun isSecondaryMode(context: Context): Boolean = SubScreenUtils.isSubScreen(context)
}
