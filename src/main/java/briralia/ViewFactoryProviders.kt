package briralia

import javax.inject.Provider

/**
 * Holds lazy providers, so the inflater and the settings provider are created only when requested.
 */
class ViewFactoryProviders(
    private val inflater: Provider<LockItemViewInflater>,
    private val viewModel: Provider<LockUserSettingsProvider>
)
