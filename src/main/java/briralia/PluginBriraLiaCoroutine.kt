package briralia

import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Plugin coroutine bodies chosen by [kind]: applies the custom fingerprint setting (1) or
 * follows the actual AOD state.
 */
suspend fun PluginBriraLiaCoroutine(plugin: NewPluginBriraLiaImpl, kind: Int): Any? {
    // Kinds other than 1 all follow the actual AOD state.
    when (kind) {
        1 -> {
            LogUtil.log(plugin, "applyCustomFingerPrint")
            val applyCustomFingerPrint = plugin.applyCustomFingerPrint
            val fingerPrint =
                applyCustomFingerPrint.lockScreenRemoteItemRepository.get().observeSingleTypeItem("fingerPrint")
            // The combined value is emitted only when it differs from the previous one, so
            // repeated identical file names reach the fingerprint app once.
            combine(
                fingerPrint.map { it as? FingerPrintItem }.distinctUntilChanged(),
                applyCustomFingerPrint.settingRepository.get().enabledFlow.value,
            ) { item, enabled -> if (enabled && item?.isEnabled == true) item.jsonFileName else null }
                .distinctUntilChanged()
                .collect { (applyCustomFingerPrint.fingerPrintRepository.get() as FingerPrintRepository).sendFingerPrintResource(it) }
            // Reached only if all combined flows complete, because collect suspends until then.
            return Unit
        }
        else -> {
            val actualAodState =
                (plugin.getActualAodState.repositoryProvider.get() as AodStateRepositoryImpl).actualAodState.value as StateFlow<*>
            // collectLatest cancels the work for an earlier AOD state as soon as a newer state
            // arrives.
            @Suppress("UNCHECKED_CAST")
            actualAodState.collectLatest(AodStateUpdateLambda(plugin, null) as suspend (Any?) -> Unit)
            return Unit
        }
    }
}
