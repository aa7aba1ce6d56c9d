/*
 * A Kotlin function reference to Settings.System.putFloat that carries its owner class, name and
 * JVM signature so reflection can describe it. It can also be called directly as a three-argument
 * function.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings

import kotlin.jvm.internal.FunctionReferenceImpl

class SettingsPutFloatReference(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (ContentResolver, String?, Number) -> Any? {

    companion object {
        const val INDEX = 0

        init {
            SettingsPutFloatReference(
                3,
                Settings.System::class.java,
                "putFloat",
                "putFloat(Landroid/content/ContentResolver;Ljava/lang/String;F)Z",
                0
            )
        }
    }

    /**
     * Any Number is narrowed with toFloat, so a Double can lose precision. The Boolean from
     * putFloat is returned unchanged.
     */
    override fun invoke(p1: ContentResolver, p2: String?, p3: Number): Boolean
            = Settings.System.putFloat(p1, p2, p3.toFloat())
}
