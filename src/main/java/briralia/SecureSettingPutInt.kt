/*
 * A three-argument function object that forwards a content resolver, a key and an int to
 * Settings.Secure.putInt and returns its Boolean result. The superclass arguments name that method
 * and its JVM signature.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

object SecureSettingPutInt: FunctionReferenceImpl(
    3, Settings.Secure::class.java, "putInt",
    "putInt(Landroid/content/ContentResolver;" +
            "Ljava/lang/String;" +
            "I)Z", 0
), Function3<ContentResolver, String, Int, Any?> {

    override fun invoke(p1: ContentResolver, p2: String, p3: Int): Boolean {
        return Settings.Secure.putInt(p1, p2, p3)
    }

}
