/*
 * Wraps Settings.Global.getUriFor as a one-argument function object, so code that expects a
 * Function1 can turn a global settings key into its content Uri. The shared INSTANCE carries the
 * owner class, name and signature that describe the referenced method.
 */
package briralia

import android.net.Uri
import android.provider.Settings
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class GlobalSettingsUriFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    owner,
    name,
    signature,
    flags
), Function1<String?, Any?> {
    companion object {
        @JvmField
        val INSTANCE = GlobalSettingsUriFunction(
            1,
            Settings.Global::class.java,
            "getUriFor",
            "getUriFor(Ljava/lang/String;)Landroid/net/Uri;",
            0
        )
    }

    override fun invoke(p0: String?): Uri? {
        return Settings.Global.getUriFor(p0)
    }
}
