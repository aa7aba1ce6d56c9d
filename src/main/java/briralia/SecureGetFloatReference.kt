/*
 * Exposes the platform secure-settings float lookup as a three-argument function, so it can be
 * passed where a Function3 is expected.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to Settings.Secure.getFloat(ContentResolver, String, Float)
class SecureGetFloatReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // The default may be any Number and is narrowed to Float, so 1 and 1.0 both give 1.0f. The
        // platform call returns that default when the setting is absent or not a valid float.
        return Settings.Secure.getFloat(p0 as ContentResolver?, p1 as String?, (p2 as Number).toFloat())
    }

    companion object {
        const val FLAGS = 0

        init {
            SecureGetFloatReference(
                3,
                Settings.Secure::class.java,
                "getFloat",
                "getFloat(Landroid/content/ContentResolver;Ljava/lang/String;F)F",
                0
            )
        }
    }
}
