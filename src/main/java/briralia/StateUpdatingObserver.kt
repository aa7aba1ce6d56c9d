/*
 * Keeps state in step with valueProvider by re-reading it on every resume, and detaches itself
 * from lifecycle when destroyed.
 */
package briralia

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow

class StateUpdatingObserver(
    val state: MutableStateFlow<Any?>,
    val valueProvider: KeyguardFunctionReference,
    val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // runCatching stops an exception thrown by the removal from escaping the destroy callback.
        runCatching { lifecycle.removeObserver(this) }
    }

    override fun onResume(owner: LifecycleOwner) {
        state.value = valueProvider.invoke()
    }
}
