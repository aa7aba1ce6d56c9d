/*
 * Reads a named Settings.Secure string through the given resolver; returns null when the setting
 * is absent.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

object SecureSettingsGetter : (ContentResolver, String) -> String? {
    override fun invoke(resolver: ContentResolver, name: String): String? =
        Settings.Secure.getString(resolver, name)
}
