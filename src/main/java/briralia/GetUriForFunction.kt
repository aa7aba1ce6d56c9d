/*
 * Function object returning Settings.System.getUriFor(key), the content Uri for a system setting.
 */
package briralia

import android.net.Uri
import android.provider.Settings

object GetUriForFunction : (String) -> Uri? {
    override fun invoke(key: String): Uri? {
        return Settings.System.getUriFor(key)
    }
}
