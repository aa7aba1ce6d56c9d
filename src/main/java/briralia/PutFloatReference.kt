/*
 * Wraps Settings.Global.putFloat as a three-argument function reference whose invoke casts its
 * arguments and returns the Boolean from putFloat.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

class PutFloatReference : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags)

    companion object {
        @JvmField
        val kind: Int = 0

        init {
            PutFloatReference(
                3,
                Settings.Global::class.java,
                "putFloat",
                "putFloat(Landroid/content/ContentResolver;Ljava/lang/String;F)Z",
                0
            )
        }
    }

    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        // The third argument may be any Number and is narrowed to Float; a non-Number, or a wrong
        // type in the first two arguments, throws ClassCastException.
        return Settings.Global.putFloat(a as ContentResolver, b as String, ((c as Number).toFloat()))
    }
}
