/*
 * Reads wallpaper colour data from WallpaperManager by reflection on the SemWallpaperColors
 * classes, looking each method up by name and calling it through invokeCached. getTopColorIndex
 * calls getFontColorIndex to choose which entry of the first colour table row to return, and both
 * fall back to a fixed value when a result is missing or of another type. The companion maps a
 * display colour code to an AdaptiveColors content colour and reads static Int fields of
 * SemWallpaperColors as Long.
 */
package briralia

import android.app.WallpaperManager
import android.content.Context
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import java.lang.reflect.Method
import javax.inject.Provider

class WallpaperColorReader(val contextProvider: Provider<*>) : WallpaperColorSource {

    /**
     * Filled lazily by invokeCached and never emptied for the life of this instance.
     */
    val methodCache = HashMap<String, Method>()

    // Reuses the first reflected method seen under the same name.
    fun invokeCached(receiver: Any?, method: Method, vararg args: Any?): Any? {
        val cached = methodCache.getOrPut(method.name) { method }
        return cached.invoke(receiver, *args)
    }

    fun getFontColorIndex(type: Long): Int {
        val wallpaperManager = WallpaperManager.getInstance(contextProvider.get() as Context)
        val semGetWallpaperColors = wallpaperManager.javaClass.getMethod(
            "semGetWallpaperColors",
            Int::class.javaPrimitiveType,
        )
        val semWallpaperColorsClass = Class.forName("android.app.SemWallpaperColors")
        val getItem = semWallpaperColorsClass.getMethod(
            "get",
            Long::class.javaPrimitiveType,
        )
        val getFontColor = Class.forName("android.app.SemWallpaperColors\$Item").getMethod("getFontColor")
        val colors = invokeCached(wallpaperManager, semGetWallpaperColors, 2)
        val colorItem = invokeCached(colors, getItem, type)
        val fontColorIndex = invokeCached(colorItem, getFontColor)
        // A null or non-Int result from getFontColor gives 0.
        return (fontColorIndex as? Int) ?: 0
    }

    fun getTopColorIndex(type: Long): Int {
        val wallpaperManager = WallpaperManager.getInstance(contextProvider.get() as Context)
        val semGetWallpaperColors = wallpaperManager.javaClass.getMethod(
            "semGetWallpaperColors",
            Int::class.javaPrimitiveType,
        )
        val getColorTableList = Class.forName("android.app.SemWallpaperColors").getMethod(
            "getColorTableList",
            Boolean::class.javaPrimitiveType,
        )
        val currentWallpaperColors = invokeCached(wallpaperManager, semGetWallpaperColors, 2)
        val colorList = invokeCached(currentWallpaperColors, getColorTableList, false)
        // Takes the first list element as an array of IntArray; a missing, non-list or empty
        // result gives null and so -1.
        val colorTableData = (colorList as? List<*>)?.takeIf { it.isNotEmpty() }?.get(0) as Array<IntArray?>?
        return colorTableData?.let {
            // Font colour index 1 selects entry 3 of the first row, any other index entry 10; a
            // null first row also gives -1.
            if (getFontColorIndex(type) == 1) {
                it[0]?.get(3)
            } else {
                it[0]?.get(10)
            }
        } ?: -1
    }

    companion object {
        /**
         * Any code other than 0 or 1, such as -1, maps to GRAY.
         */
        fun toContentColor(displayColor: Int): AdaptiveColors.ContentColor = when (displayColor) {
            0 -> AdaptiveColors.ContentColor.WHITE
            1 -> AdaptiveColors.ContentColor.BLACK
            else -> AdaptiveColors.ContentColor.GRAY
        }

        /**
         * isAccessible lets a non-public field be read; the value must be a boxed Int or the cast
         * throws, and it is then widened to Long.
         */
        fun readStaticLong(fieldName: String): Long =
            (Class.forName("android.app.SemWallpaperColors")
                .getDeclaredField(fieldName)
                .apply { isAccessible = true }
                .get(null) as Int)
                .toLong()
    }
}
