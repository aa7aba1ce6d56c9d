/*
 * The flow is built lazily on first access, which also registers the observer that keeps it
 * current.
 */
package briralia

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The system UI's actual AOD state (the system setting aod_show_state is 1 while the always-on
 * display shows), as the plug-in's use cases read it; the flow follows the setting once read.
 */
class AodStateRepositoryImpl(val context: Provider<Context>) : TagProvider {

    override val tag: String
        get() = "AodStateRepositoryImpl"

    val actualAodState: Lazy<StateFlow<Boolean>> = lazy {
        val resolver = context.get().contentResolver
        // A missing setting reads as 0, so the state starts as false.
        val state = MutableStateFlow(Settings.System.getInt(resolver, "aod_show_state", 0) == 1)
        resolver.registerContentObserver(Settings.System.getUriFor("aod_show_state"), false,
            object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    // The setting is read again on each change rather than trusting the
                    // notification.
                    state.value = Settings.System.getInt(resolver, "aod_show_state", 0) == 1
                }
            })
        state
    }
}
