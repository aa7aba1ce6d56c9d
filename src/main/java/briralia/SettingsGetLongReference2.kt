/*
 * Reads a long from Settings.Global with any Number as the default; toLong truncates it, so a
 * default of 2.9 becomes 2.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

class SettingsGetLongReference2 : (ContentResolver, String, Number) -> Long {
    override fun invoke(resolver: ContentResolver, name: String, default: Number): Long {
        return Settings.Global.getLong(resolver, name, default.toLong())
    }

    companion object { @JvmField val flags: Int = 0 }
}
