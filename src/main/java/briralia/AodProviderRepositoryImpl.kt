package briralia

import android.content.Context
import android.net.Uri
import javax.inject.Provider

/**
 * Holds a context provider and reports a fixed tag; the context is fetched only when the provider
 * is asked.
 */
class AodProviderRepositoryImpl(
    val context: Provider<Context>,
) : AodProviderRepository, TagProvider {

    /**
     * The AOD service reads the lock screen's star state from its own settings entry, so a change
     * notice on that entry makes it read the state again.
     */
    override fun notifyBriraLiaStateReset() {
        context.get().contentResolver.notifyChange(
            Uri.parse("content://com.samsung.android.app.aodservice.provider/settings/aod_star_main"), null
        )
    }

    override val tag: String
        get() = "AodProviderRepositoryImpl"
}
