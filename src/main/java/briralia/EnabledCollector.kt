/*
 * Collects the plugin's enabled-state flow into a shared suspend lambda, and collectLatest cancels
 * handling of an earlier state once a newer one arrives.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class EnabledCollector(private val collector: NewPluginBriraLiaImpl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = collector.isBriraLiaEnabledUseCase.observeEnabled()
        // The plugin's shared suspend lambda handles every emitted enabled state.
        @Suppress("UNCHECKED_CAST")
        val action = PluginSuspendLambda(3, collector, null) as suspend (Any?) -> Unit
        // Suspends until the flow ends or the calling coroutine is cancelled; the scope argument
        // goes unused.
        stateFlow.collectLatest(action)
    }
}
