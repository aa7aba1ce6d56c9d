/*
 * Exposes Settings.Secure.putLong as a three-argument function reference.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class PutSecureLong(arity: Int, clazz: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, clazz, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0

        init {
            PutSecureLong(3, Settings.Secure::class.java, "putLong", "putLong(Landroid/content/ContentResolver;Ljava/lang/String;J)Z", 0)
        }
    }

    /**
     * Casts the arguments to a resolver, a key and a Number, and widens the number to Long, so an
     * Int 5 is written as 5L; returns putLong's Boolean result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val resolver = p1 as ContentResolver
        val key = p2 as String
        return Settings.Secure.putLong(resolver, key, (p3 as Number).toLong())
    }
}
