package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * Plugin coroutine bodies chosen by [kind]: reads the first dump message, applies the custom
 * fingerprint setting, or follows the actual AOD state.
 */
suspend fun PluginBriraLiaCoroutine(plugin: NewPluginBriraLiaImpl, kind: Int): Any? {
    // Kinds other than 0 and 1 all follow the actual AOD state.
    when (kind) {
        0 -> {
            val dumpMessage = plugin.dumpMessage
            // Yields null when the dump message flow completes without emitting anything.
            return flow(DumpMessageFlowBlock(dumpMessage, null)).firstOrNull()
        }
        1 -> {
            LogUtil.log(plugin, "applyCustomFingerPrint")
            val applyCustomFingerPrint = plugin.applyCustomFingerPrint
            val fingerPrint =
                (applyCustomFingerPrint.itemRepository.get() as ItemRepositoryImpl).getItemFlow("fingerPrint")
            val fingerPrintFlow = StateFlowWrapper(fingerPrint, 2)
            // The combined value is emitted only when it differs from the previous one, so
            // repeated identical triples reach the use case once.
            combine(
                MappedFlow(fingerPrintFlow, 0).distinctUntilChanged(),
                (applyCustomFingerPrint.deviceStateRepository.get() as DeviceStateRepositoryImpl).getStateFlow(),
                (applyCustomFingerPrint.aodRepository.get() as AodRepositoryImpl).getAodFlow(),
                CombineTransform(4, 0, null),
            ).distinctUntilChanged().collect(UseCaseCollector(applyCustomFingerPrint, 0))
            // Reached only if all combined flows complete, because collect suspends until then.
            return Unit
        }
        else -> {
            val actualAodState =
                (plugin.getActualAodState.aodRepository.get() as AodRepositoryImpl).actualAodState.value as StateFlow<*>
            // collectLatest cancels the work for an earlier AOD state as soon as a newer state
            // arrives.
            actualAodState.collectLatest(AodStateAction(plugin, null))
            return Unit
        }
    }
}
