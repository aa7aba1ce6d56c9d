/*
 * Maps a context to Sub or Main from whether its display is the sub screen.
 */
package display

import android.content.Context
import briralia.SubScreenUtils
import com.samsung.systemui.briralia.domain.entity.ScreenType

/** The screen (main or cover) that a context's display belongs to. */
object ScreenTypeResolver {
    @JvmStatic
    fun getScreenType(context: Context): ScreenType =
        if (SubScreenUtils.isSubScreen(context)) ScreenType.Sub else ScreenType.Main
}
