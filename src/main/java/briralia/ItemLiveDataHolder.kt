/*
 * Turns one trimmed-item flow into three LiveData streams: an item stream, a color stream and a
 * preview stream. All three derive from a single adapted item flow built in init, and each field
 * is assigned once during construction. The color stream combines two intermediate flows through
 * getColorValue.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import kotlinx.coroutines.flow.Flow
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission

class ItemLiveDataHolder(flow : TrimmedItemFlow, requestUriPermission : RequestUriPermission, isFileFromBriraLiaFileProvider : IsFileFromBriraLiaFileProvider, getColorValue : GetColorValue, lockIconResources : LockIconPreloader, uiSpecConverter : LazyBlockInvoker) : CoroutineViewModel() {

    val itemLiveData: LiveData<*>

    val colorLiveData: LiveData<*>

    val previewLiveData: LiveData<*>

    init {
        // Shared source for every derived flow below; the integer arguments are passed through to
        // the helper classes unchanged.
        val itemFlow = TrimmedItemFlowAdapter(flow, 3)
        val uiSpecFlow = ClockColorObserver(itemFlow, uiSpecConverter, 13)
        val colorFilterFlow = ColorFlowFilter(itemFlow, 9)

        itemLiveData = ClockColorObserver(itemFlow, isFileFromBriraLiaFileProvider, 14).asLiveData()

        // Unchecked casts: the two derived flows are handed over as Float and Color flows, and
        // because generic types are erased, a wrong element type fails only when a value is
        // consumed.
        @Suppress("UNCHECKED_CAST")
        colorLiveData = getColorValue.colorValueFlow(
            uiSpecFlow as Flow<Float>,
            colorFilterFlow as Flow<Color>
        ).asLiveData()

        previewLiveData = DispatchingFlow(itemFlow, requestUriPermission, lockIconResources, 2)
            .asLiveData()
    }

}
