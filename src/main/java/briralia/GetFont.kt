/*
 * Turns a persisted font into a Typeface by getting the font package's resources through the
 * package manager and loading the font file from those assets via the repository.
 */
package briralia

import android.content.pm.PackageManager
import android.graphics.Typeface
import com.samsung.systemui.briralia.domain.entity.system.PersistedFont
import javax.inject.Provider

/**
 * The typeface of a text item's persisted font, loaded from the font package's assets through
 * the font repository (TimeFormatter, FontRepositoryImpl).
 */
class GetFont(private val fontRepository: Provider<*>) {
    /** No font, or a package that is gone, gives null: the text keeps the default typeface. */
    operator fun invoke(font: PersistedFont?): Typeface? {
        if (font == null) return null
        // The provider is resolved only after the null check, so a null font never touches the
        // repository.
        val repository = fontRepository.get() as TimeFormatter
        val resources = try {
            repository.contextProvider.get().packageManager.getResourcesForApplication(font.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        return repository.loadSystemFont(resources.assets, font.packageName, font.fileName)?.typeface
    }
}
