/*
 * Reads an integer from Settings.Secure, returning def when the key is absent or not numeric.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

object GetIntFunction :
    (ContentResolver, String, Int) -> Int {
    override fun invoke(
        cr: ContentResolver,
        key: String,
        def: Int,
    ): Int = Settings.Secure.getInt(cr, key, def)
}
