/*
 * Holds a Provider of unspecified type and exposes it unchanged as contextProvider.
 */
package briralia

import javax.inject.Provider

class ContextProviderHolder2(
    context: Provider<*>,
) {
    val contextProvider: Provider<*> = context
}
