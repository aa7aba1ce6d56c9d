/*
 * Stateless helpers for the older plug-in's modifiers: orientation from the current configuration,
 * exception logging and per-screen preference key naming.
 */
package util

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType

/** Helpers of the older plug-in's modifiers. */
object ModifierUtils {
    /**
     * Any orientation other than landscape, including undefined, maps to Portrait.
     */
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

    /** A preference key of a screen: the main screen's is the name itself, the sub screen's adds "_sub" (as the density keys). */
    @JvmStatic
    fun withScreen(key: String, screenType: ScreenType): String = if (screenType == ScreenType.Sub) key + "_sub" else key
}
