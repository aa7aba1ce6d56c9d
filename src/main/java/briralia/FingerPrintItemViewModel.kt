package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes fingerprint item state as LiveData built from one trimmed item flow.
 */
class FingerPrintItemViewModel(
    flow: TrimmedItemFlow,
    getColorValue: GetColorValue,
    isSupportCustomFingerPrint: PowerManagerFactory,
    isFingerPrintEffectEnabled: SettingRepositoryHolder,
    uiSpecConverter: LazyBlockInvoker,
    fingerPrintResources: ContextHolder
) : CoroutineViewModel() {
    val defaultCallback: DefaultCallback

    val isSensorAvailableState: LiveData<*>

    val fingerPrintResourceState: LiveData<*>

    val isFingerPrintEffectEnabled: Lazy<*>

    val defaultFingerPrintResourceState: LiveData<*>

    val colorValueState: LiveData<*>

    init {
        // One mapped flow feeds the UI spec, color and resource states so they all follow the same
        // item.
        val trimmedItem = TrimmedItemFlowMapper(flow, 0)
        val uiSpec = CombinedFlowMapper(trimmedItem, uiSpecConverter, 5)
        val colorSource = FingerPrintFlowMapper(trimmedItem, 0)
        defaultCallback = DefaultCallback(21)
        // Reads the sensor state once at construction; a later change to the state flow instance
        // is not seen.
        isSensorAvailableState = ((isSupportCustomFingerPrint.provider.get() as FingerPrintRepositoryImpl)
            .sensorAvailableState.value as StateFlow<*>).asLiveData()
        fingerPrintResourceState = CombinedFlowMapper(trimmedItem, fingerPrintResources, 6).asLiveData()
        // Deferred so the setting is read only on first access.
        this.isFingerPrintEffectEnabled = lazy(LazyValueLambda(isFingerPrintEffectEnabled, 28))
        defaultFingerPrintResourceState = FingerPrintFlowMapper(trimmedItem, 1).asLiveData()
        // Color depends on both the converted UI spec and the item's color source.
        colorValueState = GetColorValue.getColorFlow(getColorValue, uiSpec, colorSource).asLiveData()
    }
}
