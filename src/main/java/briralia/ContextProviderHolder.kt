/*
 * Holds a Context provider so the Context is resolved later.
 */
package briralia

import android.content.Context
import javax.inject.Provider

class ContextProviderHolder(
    @JvmField val contextProvider: Provider<Context>
)
