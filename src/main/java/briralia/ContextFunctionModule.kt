package briralia

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import javax.inject.Provider

/**
 * Supplies fixed system-backed functions for reading and writing int settings, reading string
 * settings and resolving a setting name to its Uri; each getter returns the same instance every time.
 */
class ContextFunctionModule(contextProvider: Provider<*>) : ContentObserverRegistry(contextProvider as Provider<Context>) {

    private val intReader: Function3<ContentResolver, String, Int, Int> =
        SystemIntGetter
    private val intWriter: Function3<ContentResolver, String, Int, Any?> =
        SettingsPutIntReference.PUT_INT_REFERENCE
    private val stringReader: Function2<ContentResolver, String, String?> =
        SettingsStringFunction.INSTANCE as Function2<ContentResolver, String, String?>
    private val uriProvider: Function1<String, Uri> =
        SystemUriFunction

    override fun getIntReader(): Function3<ContentResolver, String, Int, Int> {
        return intReader
    }

    override fun getIntWriter(): Function3<ContentResolver, String, Int, Any?> {
        return intWriter
    }

    override fun getStringReader(): Function2<ContentResolver, String, String?> {
        return stringReader
    }

    override fun getUriProvider(): Function1<String, Uri> {
        return uriProvider
    }
}
