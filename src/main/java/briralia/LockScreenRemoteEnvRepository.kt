/*
 * Declares a provider of the data helper and a display setter; DataStoreStateUpdater stands behind
 * the implementation alias.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import javax.inject.Provider

/**
 * The data SDK helper's side of the environment: the use cases that change the display or the root
 * size hand it on here, so the item store and the converter read the same values.
 */
interface LockScreenRemoteEnvRepository {
    /**
     * Star-projected, so callers cast what get returns.
     */
    val helperProvider: Provider<*>

    fun setDisplay(display: Display)
}

/** The generated components' name for the implementation over the helper. */
typealias LockScreenRemoteEnvRepositoryImpl = DataStoreStateUpdater
