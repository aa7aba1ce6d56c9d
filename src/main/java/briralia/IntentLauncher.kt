package briralia

import android.content.Context
import android.content.Intent
import android.view.View
import javax.inject.Provider

class IntentLauncher(
    val clientRequesterHolder: Provider<ClientRequesterProvider>,
    val scope: Provider<IntentLifecycle>
) : LaunchHandler {
    /**
     * The intent and callback run through the requester's client; the false flag is passed on
     * unchanged.
     */
    override fun launchIntent(intent: Intent, callback: (Context, View, String) -> Unit) {
        val requester = clientRequesterHolder.get()
        requester.runWithClient(ItemActionLambda(intent, this, callback), false)
    }
}
