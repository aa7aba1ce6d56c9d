/*
 * The contract the older plug-in uses to get a component's colour as an int and its shadow style.
 */
package repository

import com.samsung.systemui.briralia.domain.entity.ShadowStyle
import com.samsung.systemui.briralia.domain.entity.UIComponent

/** The older plug-in's colours of a lock screen component over the current wallpaper. */
interface PluginWallpaperRepository {
    fun getColor(uiComponent: UIComponent): Int

    fun getShadowStyle(uiComponent: UIComponent): ShadowStyle
}
