/*
 * Wraps Settings.Secure.getUriFor as a one-argument function reference, with INSTANCE as the
 * shared copy, mapping a secure setting name to its content Uri.
 */
package briralia

import android.net.Uri
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SettingsUriFunction2(
    arity: Int,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Uri? {
        // Any argument that is neither a String nor null throws ClassCastException.
        return Settings.Secure.getUriFor(p0 as String?)
    }

    companion object {
        @JvmField
        val INSTANCE = SettingsUriFunction2(
            1,
            Settings.Secure::class.java,
            "getUriFor",
            "getUriFor(Ljava/lang/String;)Landroid/net/Uri;",
            0
        )
    }
}
