/*
 * Turns a global settings key into the content URI that observers of that setting use.
 */
package briralia

import android.net.Uri
import android.provider.Settings

object SettingsUriFunction:Function1<String, Uri>  {
    override fun invoke(p1: String): Uri {
        return Settings.Global.getUriFor(p1)
    }
}
