/*
 * Holds an inflater provider and an untyped view-model provider, exposing both unchanged.
 */
package briralia

import javax.inject.Provider

class InflaterViewModelProviders(
    inflater: Provider<LockItemViewInflater>,
    viewModel: Provider<*>
) {
    val inflaterProvider = inflater
    val viewModelProvider = viewModel
}
