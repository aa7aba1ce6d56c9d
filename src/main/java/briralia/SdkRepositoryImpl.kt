package briralia

import android.content.Context
import javax.inject.Provider

/**
 * The Context is taken from the provider only when a caller asks for it.
 */
class SdkRepositoryImpl(
    @JvmField val contextProvider: Provider<Context>
) : TagProvider {

    /**
     * The same constant for every instance.
     */
    override val tag = "SdkRepositoryImpl"

    /**
     * The lock editor SDK keeps no block policy of its own in this build, so there is nothing to
     * hand over; the call is logged.
     */
    fun syncBlockPolicyIfNeeded() {
        BriraLiaUtils.logDebug(this, "syncBlockPolicyIfNeeded")
    }
}
