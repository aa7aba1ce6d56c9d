package briralia

import android.content.Context
import javax.inject.Provider

/**
 * Holds a context provider and reports a fixed tag; the context is fetched only when the provider
 * is asked.
 */
class AodProviderRepositoryImpl(
    val context: Provider<Context>,
) : TagProvider {

    override val tag: String
        get() = "AodProviderRepositoryImpl"
}
