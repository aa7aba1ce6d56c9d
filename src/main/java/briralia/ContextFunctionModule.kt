package briralia

import android.content.Context
import android.net.Uri
import javax.inject.Provider

/**
 * Supplies fixed system-backed functions for reading and writing int settings, reading string
 * settings and resolving a Uri to a string; each getter returns the same instance every time.
 */
class ContextFunctionModule(contextProvider: Provider<*>) : ContentObserverRegistry(contextProvider) {

    private val intReader: Function3<Context, String, Int?, Int> =
        SystemContextIntFunction
    private val intWriter: Function3<Context, String, Int, Any?> =
        SystemContextPutIntFunction
    private val stringReader: Function2<Context, String, String?> =
        SystemContextFunction
    private val uriProvider: Function1<Uri, String?> =
        SystemUriFunction

    override fun getIntReader(): Function3<Context, String, Int?, Int> {
        return intReader
    }

    override fun getIntWriter(): Function3<Context, String, Int, Any?> {
        return intWriter
    }

    override fun getStringReader(): Function2<Context, String, String?> {
        return stringReader
    }

    override fun getUriProvider(): Function1<Uri, String?> {
        return uriProvider
    }
}
