/*
 * Wraps Settings.Global.putString as a three-argument function reference, so it can be passed
 * where a Function3 is expected and returns putString's Boolean result boxed.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [Settings.Global.putString].
 */
class GlobalPutStringFunction(
    arity: Int,
    owner: Class<*>,
    methodName: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, methodName, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(resolver: Any?, key: Any?, value: Any?): Any? {
        // Each argument is cast without a check, so a null or wrongly typed value makes the cast
        // throw before putString runs.
        return Settings.Global.putString(resolver as ContentResolver, key as String, value as String)
    }

    companion object {
        @JvmField
        val FLAGS: Int

        init {
            FLAGS = 0
            GlobalPutStringFunction(
                3,
                Settings.Global::class.java,
                "putString",
                "putString(Landroid/content/ContentResolver;Ljava/lang/String;Ljava/lang/String;)Z",
                0
            )
        }
    }
}
