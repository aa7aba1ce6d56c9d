package briralia

import android.content.Intent
import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IntentLauncher(
    val clientRequesterHolder: Provider<ClientRequesterProvider>,
    val scope: Provider<CoroutineScope>
) : LaunchHandler {
    /**
     * The intent runs through the requester's client (the lock editor starts the activity for a
     * result); the false flag is passed on unchanged. The result code and data reach the callback,
     * a suspend function of the two, on the launcher's scope.
     */
    @Suppress("UNCHECKED_CAST")
    override fun launch(intent: Intent, callback: Function3<Any?, Any?, Any?, Any?>) {
        val requester = clientRequesterHolder.get()
        requester.runWithClient({ client -> client.launchActivity(intent, JClientRequester.ActivityResultCallback { code, data ->
            scope.get().launch { (callback as suspend (Int?, Intent?) -> Any?)(code, data) }
        }) }, false)
    }
}

/** Starts an activity for a result on the lock editor's side (DressRoomActivityRepository). */
interface LaunchHandler {
    fun launch(intent: Intent, callback: Function3<Any?, Any?, Any?, Any?>)
}

/** The name the custom shortcut list's binding uses for it. */
typealias ActivityLauncher = LaunchHandler
