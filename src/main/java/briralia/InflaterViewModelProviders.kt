package briralia

import javax.inject.Provider

/**
 * Holds providers unresolved so instances are created only when requested.
 */
class InflaterViewModelProviders(
    inflater: Provider<LockContentInflater>,
    viewModel: Provider<BriraLiaUtils>
) {
    val inflaterProvider = inflater
    val viewModelProvider = viewModel
}
