package util

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.samsung.systemui.briralia.domain.entity.OrientationType

/** Helpers of the older plug-in's modifiers. */
object ModifierUtils {
    @JvmStatic
    fun getOrientationType(context: Context): OrientationType =
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            OrientationType.Landscape
        } else {
            OrientationType.Portrait
        }

    /** A modifier's failure is logged with its stack; the host's call goes on. */
    @JvmStatic
    fun reportException(e: Exception) {
        Log.e("BriraLiaModifier", "modifier failed", e)
    }
}
