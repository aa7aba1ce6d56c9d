package briralia

import android.content.Context
import android.os.PowerManager

import javax.inject.Provider

// Every variant keeps the same provider; the variant number only selects the caller's setup.
class PowerManagerFactory(val contextProvider: Provider<*>, variant: Int) : TagProvider {

    val powerManager: PowerManager
        get() {
            // A new Context is obtained from the provider on every read, so no PowerManager is
            // cached here.
            val systemService = (contextProvider.get() as Context).getSystemService("power")
            return systemService as PowerManager
        }

    /**
     * The tag is the same constant for every variant.
     */
    override val tag: String
        get() = "RequestGalleryContents"
}
