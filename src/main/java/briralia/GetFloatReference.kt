/*
 * Exposes Settings.System.getFloat as a function value, returning defaultValue when the named
 * setting is absent or not a float.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

object GetFloatReference : (ContentResolver, String, Float) -> Float {
    const val DEFAULT_FLAGS = 0

    override fun invoke(resolver: ContentResolver, name: String, defaultValue: Float): Float {
        return Settings.System.getFloat(resolver, name, defaultValue)
    }
}
