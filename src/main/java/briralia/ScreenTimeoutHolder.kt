package briralia

import javax.inject.Inject
import javax.inject.Provider

/**
 * Injected; the view model is fetched lazily through a provider and may be null.
 */
class ScreenTimeoutHolder @Inject constructor(
    val inflater : LockItemViewInflater,
    val screenTimeoutViewModel: @JvmSuppressWildcards Provider<FlowTimer?>
)

/** The name the floating button controller uses for it. */
typealias ScreenTimeoutPickerViewModel = ScreenTimeoutHolder
