/*
 * Wraps Settings.Global.getFloat as a three-argument function reference, so it can be passed where
 * a generic Function3 is expected.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

class GlobalFloatSetting(arity: Int, owner: Class<*>, methodName: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, methodName, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        const val ID = 0

        init {
            GlobalFloatSetting(3, Settings.Global::class.java, "getFloat", "getFloat(Landroid/content/ContentResolver;Ljava/lang/String;F)F", 0)
        }
    }

    override fun invoke(resolver: Any?, key: Any?, defaultValue: Any?): Any? {
        // Any Number works as the default: Int 1 becomes 1.0f. getFloat returns that default when
        // the key is unset or is not a valid float.
        return Settings.Global.getFloat(resolver as ContentResolver, key as String, (defaultValue as Number).toFloat())
    }
}
