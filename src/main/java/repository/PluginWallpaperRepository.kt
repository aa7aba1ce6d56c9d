package repository

import com.samsung.systemui.briralia.domain.entity.ShadowStyle
import com.samsung.systemui.briralia.domain.entity.UIComponent

/**
 * The wallpaper-side colours the older plug-in's modifiers read for a lock screen component.
 */
interface PluginWallpaperRepository {
    fun getColor(uiComponent: UIComponent): Int

    fun getShadowStyle(uiComponent: UIComponent): ShadowStyle
}
