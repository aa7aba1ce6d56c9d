/*
 * Holds an injected provider together with a ProviderFactory6.
 */
package briralia

import javax.inject.Provider

class InflaterViewModelHolder(
    val inflater: Provider<*>,
    val viewModel: ProviderFactory6
)
