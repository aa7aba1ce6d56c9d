/*
 * A three-argument function object that reads Settings.Global.getInt with a content resolver, a
 * key and a default value, returning the default when the key is absent. The superclass arguments
 * name that method and its signature.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see android.provider.Settings.Global.getInt */
object SettingsGetInt: FunctionReferenceImpl(
    3, Settings.Global::class.java, "getInt",
    "getInt(Landroid/content/ContentResolver;" +
            "Ljava/lang/String;" +
            "I)I", 0
), Function3<ContentResolver, String, Int, Any?> {

    override fun invoke(p1: ContentResolver, p2: String, p3: Int): Int {
        return Settings.Global.getInt(p1, p2, p3)
    }

}
