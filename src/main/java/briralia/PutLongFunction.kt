/*
 * Function object that writes a long value into Settings.Global by name. It returns putLong's
 * result, which is true when the value was stored.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

class PutLongFunction :
    (ContentResolver, String, Long) -> Boolean {
    override operator fun invoke(
        contentResolver: ContentResolver,
        name: String,
        value: Long,
    ): Boolean = Settings.Global.putLong(contentResolver, name, value)

    companion object {
        const val defaultValue = 0
    }
}
