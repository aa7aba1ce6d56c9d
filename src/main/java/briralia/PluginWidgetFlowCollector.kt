/*
 * Watches the widget host repository's flow and, after 500 ms without a new value, runs a plugin
 * reset with the settled widget host.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

class PluginWidgetFlowCollector(
    val plugin: NewPluginBriraLiaImpl
) {
    suspend operator fun invoke() {

        val repo = plugin.getAppWidgetHost.widgetHostRepository.get()

        val flow = (repo.widgetsFlow.value as Flow<Any?>)
            .debounce(500L)
        // collectLatest cancels a reset still running when a newer debounced value arrives.
        flow.collectLatest { PluginResetLambda(plugin)(it as WidgetHost) }
    }
}
