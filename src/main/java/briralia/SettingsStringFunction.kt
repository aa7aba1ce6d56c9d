/*
 * Callable reference to Settings.System.getString, which reads one system setting as a string for
 * a content resolver and key. The shared INSTANCE records arity 2, the owner class, the name and
 * the JVM signature of that method.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

class SettingsStringFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<ContentResolver, String?, Any?> {

    override fun invoke(p0: ContentResolver, p1: String?): String? {
        // Settings.System.getString returns null when the key has no stored value.
        return Settings.System.getString(p0, p1)
    }

    companion object {
        @JvmField
        val INSTANCE: SettingsStringFunction = SettingsStringFunction(
            2,
            Settings.System::class.java,
            "getString",
            "getString(Landroid/content/ContentResolver;Ljava/lang/String;)Ljava/lang/String;",
            0
        )
    }
}
