/*
 * A function-reference object that lets Settings.Secure.putFloat be passed as a three-argument
 * function, converting any Number to float.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to Settings.Secure.putFloat(ContentResolver, String, float), which returns true on success. */
class SecurePutFloatReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<ContentResolver, String, Number, Any?> {
    override fun invoke(cr: ContentResolver, name: String, value: Number): Boolean =
        Settings.Secure.putFloat(cr, name, value.toFloat())

    companion object {
        init {
            // Builds one instance when the class is initialised and keeps no reference to it. The
            // descriptor ending in F)Z matches putFloat taking a float and returning a boolean.
            SecurePutFloatReference(
                3,
                Settings.Secure::class.java,
                "putFloat",
                "putFloat(Landroid/content/ContentResolver;Ljava/lang/String;F)Z",
                0
            )
        }
    }
}
