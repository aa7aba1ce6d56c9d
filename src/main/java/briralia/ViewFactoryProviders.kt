package briralia

import javax.inject.Provider

/**
 * Holds lazy providers, so the inflater and the overlay view model are created only when requested.
 */
class ViewFactoryProviders(
    inflater: Provider<LockItemViewInflater>,
    viewModel: Provider<LockEditorViewModel>
) {
    val inflaterProvider = inflater
    val viewModelProvider = viewModel
}
