package briralia

import android.content.Context
import android.content.Intent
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
     * Variant 0 is the gallery contents request: its provider is the lock editor's activity
     * launcher; an image picked in the gallery reaches the callback as a uri string (null if none).
     */
    operator fun invoke(callback: (Any?) -> Any?) {
        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
        (contextProvider.get() as LaunchHandler).launch(intent, ActivityResultLambda(this, callback, null, 0))
    }

    /**
     * The tag is the same constant for every variant.
     */
    override val tag: String
        get() = "RequestGalleryContents"
}
