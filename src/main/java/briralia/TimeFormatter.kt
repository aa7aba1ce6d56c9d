/*
 * Loads a font file from a package's assets into a SystemFont and returns null instead of
 * throwing. Only paths ending in .ttf or .otf, in any case, are tried, and they are read from the
 * fonts folder of the given AssetManager. A failed load logs the path, and any other error logs
 * the package.
 */
package briralia

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import com.samsung.systemui.briralia.domain.entity.system.SystemFont
import javax.inject.Provider

class TimeFormatter(
    val contextProvider: Provider<Context>
) : Loggable {

    override val tag = "FontRepositoryImpl"

    fun loadSystemFont(
        assetManager: AssetManager,
        packageName: String,
        assetPath: String
    ): SystemFont? {
        return try {
            if (!assetPath.lowercase().endsWith(".ttf") && !assetPath.lowercase().endsWith(".otf")) {
                return null
            }

            val typeface = try {
                // The !! turns a null result into an exception, so a null result also ends in the
                // null return.
                Typeface.createFromAsset(assetManager, "fonts/$assetPath")!!
            } catch (t: Throwable) {
                logDebug("Failed to load typeface from $packageName/fonts/$assetPath")
                return null
            }

            SystemFont(packageName, assetPath, typeface)
        } catch (t: Throwable) {
            logDebug("Skip package due to error: $packageName")
            null
        }
    }
}
