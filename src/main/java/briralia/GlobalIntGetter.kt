/*
 * Exposes Settings.Global.getInt as a plain function value, returning def when the named setting
 * is absent.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

object GlobalIntGetter : (ContentResolver, String, Int) -> Int {
    override fun invoke(contentResolver: ContentResolver, name: String, def: Int): Int =
        Settings.Global.getInt(contentResolver, name, def)
}
