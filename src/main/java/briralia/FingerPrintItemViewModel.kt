/*
 * Exposes a fingerprint item's state as LiveData values derived from one trimmed item flow. The
 * constructor builds that shared flow and further flows from it, then turns each into a LiveData
 * the UI can observe. The sensor flag is read once from the package manager. The effect setting is
 * wrapped in a lazy, so its repository is reached only on first use.
 */
package briralia

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.samsung.android.sdk.aodservice.entities.color.Color
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import kotlinx.coroutines.flow.Flow

/**
 * The casts to Flow<Float>, Flow<Color> and Flow<Boolean> are not checked at run time, so a wrong
 * element type fails only when a value is used.
 */
@Suppress("UNCHECKED_CAST")
class FingerPrintItemViewModel(
    flow: TrimmedItemFlow,
    getColorValue: GetColorValue,
    isSupportCustomFingerPrint: PowerManagerFactory,
    isFingerPrintEffectEnabled: SettingRepositoryHolder,
    uiSpecConverter: LazyBlockInvoker,
    fingerPrintResources: ContextHolder
) : CoroutineViewModel() {
    @JvmField val isSensorAvailableState: LiveData<*>

    @JvmField val fingerPrintResourceState: LiveData<*>

    @JvmField val isFingerPrintEffectEnabled: Lazy<*>

    @JvmField val defaultFingerPrintResourceState: LiveData<*>

    @JvmField val colorValueState: LiveData<*>

    init {
        val trimmedItem = TrimmedItemFlowMapper(flow, 0)
        val uiSpec = ClockColorObserver(trimmedItem, uiSpecConverter, 13)
        val colorSource = MappedFlow2(trimmedItem, 0)
        // Whether the device has a fingerprint sensor (the sensor repository of the first commit is
        // in no file; the graph's isSupportCustomFingerPrint holds the setting repository), read once.
        isSensorAvailableState = MutableLiveData((fingerPrintResources.context.get() as Context)
            .packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT))
        fingerPrintResourceState = CombinedFlowMapper(trimmedItem, fingerPrintResources, 6).asLiveData()
        // Reading the field does not touch settings yet. On the first read of its value the
        // repository is resolved and its flow becomes LiveData, and later reads return that same
        // LiveData.
        this.isFingerPrintEffectEnabled = lazy {
            ((isFingerPrintEffectEnabled.settingRepository.get() as SettingsRepository2).secureSettingsCache.value as Flow<Boolean>).asLiveData()
        }
        defaultFingerPrintResourceState = MappedFlow2(trimmedItem, 1).asLiveData()
        // The color LiveData is fed by the ui-spec flow and the color flow, and both are derived
        // from trimmedItem.
        colorValueState = getColorValue.colorValueFlow(uiSpec as Flow<Float>, colorSource as Flow<Color>).asLiveData()
    }
}
