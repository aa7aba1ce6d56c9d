/*
 * Gives subclasses a coroutine scope built on first use from viewModelScope's context plus a fresh
 * SupervisorJob. That job replaces the context's Job, so the scope is not cancelled along with
 * viewModelScope, and a failed child does not cancel its siblings.
 */
package briralia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

abstract class CoroutineViewModel : ViewModel() {

    private val _scope: Lazy<CoroutineScope> = lazy { CoroutineScope(viewModelScope.coroutineContext + SupervisorJob()) }
    val scope: CoroutineScope
        get() = _scope.value

    companion object {
        fun <T> eagerStateIn(thiz: CoroutineViewModel, flow: Flow<T>, initialValue: T): StateFlow<T> =
            flow.stateIn(thiz.scope, SharingStarted.Eagerly, initialValue)
    }

    public final override fun onCleared() {
        super.onCleared()

        // The scope has its own Job, so it is cancelled here, and any exception from that is
        // swallowed.
        kotlin.runCatching {
            scope.cancel()
        }
    }
}
