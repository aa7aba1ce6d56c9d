/*
 * Function object that writes a long into system settings and returns putLong's result.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

class PutLongReference : (ContentResolver, String, Long) -> Boolean {
    override operator fun invoke(resolver: ContentResolver, key: String, value: Long): Boolean {
        return Settings.System.putLong(resolver, key, value)
    }
}
