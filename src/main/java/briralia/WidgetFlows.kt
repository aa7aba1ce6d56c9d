/*
 * Launches one coroutine in the given scope that suspends in repeatOnLifecycle. The flow is
 * collected whenever the owner is at least STARTED, and that collection is cancelled when the
 * owner drops below. The coroutine ends once the owner is destroyed.
 */
package briralia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects [flow] into [collector] in [scope] while [owner] is started; collection stops when the
 * owner stops and starts again from the flow's current value when it starts again.
 */
fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, scope: CoroutineScope, collector: FlowCollector<T>) {
    scope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(collector)
        }
    }
}
