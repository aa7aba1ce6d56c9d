/*
 * Collects flow into collector while owner is at least at state, cancelling when it falls below
 * and restarting on return; collect suspends until the lifecycle is destroyed.
 */
package briralia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LifecycleFlowCollector<T>(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: Flow<T>,
    val collector: FlowCollector<T>,
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            flow.collect(collector)
        }
    }
}
