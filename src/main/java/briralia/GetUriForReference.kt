/*
 * Lets Settings.Secure.getUriFor be passed wherever a (String) -> Uri function is expected.
 */
package briralia

import android.net.Uri
import android.provider.Settings

/**
 * Function reference to [Settings.Secure.getUriFor].
 */
object GetUriForReference : (String) -> Uri {
    override fun invoke(p1: String): Uri = Settings.Secure.getUriFor(p1)
}
