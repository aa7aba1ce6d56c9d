/*
 * Reads an integer from Settings.System by name, returning the given default when the setting is
 * missing or not an integer.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

object SystemIntGetter : Function3<ContentResolver, String, Int, Int> {
    override fun invoke(contentResolver: ContentResolver, name: String, def: Int) = Settings.System.getInt(contentResolver, name, def)
}
