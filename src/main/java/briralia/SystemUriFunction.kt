/*
 * Maps a setting's name to its Settings.System content URI.
 */
package briralia

import android.net.Uri
import android.provider.Settings

object SystemUriFunction : Function1<String, Uri> {
    override fun invoke(rowName: String) =
        Settings.System.getUriFor(rowName)
}
