/*
 * Both calls hand the component to Dagger's AndroidInjection, which looks up the injector through
 * the application and fills the component's injected members.
 */
package base

import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context
import dagger.android.AndroidInjection

/** Injection of the components that the system creates, through the application's Dagger graph. */
object PluginHelper {
    fun injectReceiver(receiver: BroadcastReceiver, context: Context) {
        AndroidInjection.inject(receiver, context)
    }

    fun inject(provider: ContentProvider) {
        AndroidInjection.inject(provider)
    }
}
