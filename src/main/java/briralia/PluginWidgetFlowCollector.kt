package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

class PluginWidgetFlowCollector(
    val plugin: NewPluginBriraLiaImpl
) {
    suspend operator fun invoke() {

        val repo = plugin.getGetAppWidgetHost().repositoryProvider.get() as WidgetHostRepository

        // Debouncing by 500 ms collapses bursts of widget list changes into one reset.
        val flow = (repo.widgetsFlow.value as Flow<Any?>)
            .debounce(500L)
        // collectLatest cancels an in-progress reset when a newer value arrives.
        TransformedFlow(flow, 16)
            .collectLatest(PluginResetLambda(plugin, null, 0))
    }
}
