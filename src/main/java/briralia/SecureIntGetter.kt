package briralia

import android.content.ContentResolver
import android.provider.Settings

/**
 * Reads an integer from Settings.Secure, yielding p3 when the key is unset or not an integer.
 */
object SecureIntGetter : Function3<ContentResolver?, String?, Int, Int> {
    override fun invoke(p1: ContentResolver?, p2: String?, p3: Int): Int {
        return Settings.Secure.getInt(p1, p2, p3)
    }
}
