/*
 * Wraps Settings.System.getInt as a three-argument function object. invoke casts its arguments to
 * a ContentResolver, a setting name and a numeric default, then returns the stored int or that
 * default as Any; GET_INT is one shared instance.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class Function3Holder(arity: Int, owner: Class<*>?, name: String, signature: String, arityBit: Int) : FunctionReferenceImpl(arity, owner, name, signature, arityBit), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return Settings.System.getInt(p1 as ContentResolver, p2 as String, (p3 as Number).toInt())
    }

    companion object {
        val GET_INT = Function3Holder(3, Settings.System::class.java, "getInt", "getInt(Landroid/content/ContentResolver;Ljava/lang/String;I)I", 0)
    }
}
