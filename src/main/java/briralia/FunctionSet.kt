/*
 * Binds the four accessor hooks that ContentObserverRegistry asks for to concrete function
 * objects, so the registry reads and writes values through whatever ContentResolver it passes in.
 * The string reader and the int writer go straight to Settings.Global, and each hook returns a
 * shared singleton object rather than a new function.
 */
package briralia

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import javax.inject.Provider

class FunctionSet(
    contextProvider: Provider<Context>
) : ContentObserverRegistry(contextProvider) {
    override fun getStringReader(): Function2<ContentResolver, String, String?> =
        SettingsMainFunction
    override fun getUriProvider(): (String) -> Uri =
        SettingsUriFunction

    override fun getIntReader(): Function3<ContentResolver, String, Int, Int> =
        GlobalIntGetter
    /**
     * The writer is typed to return Any?, so the Boolean that putInt reports reaches the caller
     * unchanged.
     */
    override fun getIntWriter(): Function3<ContentResolver, String, Int, Any?> =
        SettingsSecondTriFunction
}

/** Reads a Settings.Global string; null when the setting is absent. */
object SettingsMainFunction : (ContentResolver, String) -> String? {
    override fun invoke(resolver: ContentResolver, name: String): String? =
        Settings.Global.getString(resolver, name)
}

/** Writes a Settings.Global integer; true when the value was stored. */
object SettingsSecondTriFunction : (ContentResolver, String, Int) -> Any? {
    override fun invoke(resolver: ContentResolver, name: String, value: Int): Any? =
        Settings.Global.putInt(resolver, name, value)
}
