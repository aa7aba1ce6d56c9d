package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission

class ItemLiveDataHolder(flow : TrimmedItemFlow, requestUriPermission : RequestUriPermission, isFileFromBriraLiaFileProvider : IsFileFromBriraLiaFileProvider, getColorValue : GetColorValue, lockIconResources : LockIconPreloader, uiSpecConverter : LazyBlockInvoker) : CoroutineViewModel() {

    val itemLiveData: LiveData<*>

    val colorLiveData: LiveData<*>

    val previewLiveData: LiveData<*>

    init {
        // All three live data streams derive from this one adapted item flow.
        val itemFlow = TrimmedItemFlowAdapter(flow, 3)
        val uiSpecFlow = ClockColorObserver(itemFlow, uiSpecConverter, 13)
        val colorFilterFlow = ColorFlowFilter(itemFlow, 9)

        itemLiveData = ClockColorObserver(itemFlow, isFileFromBriraLiaFileProvider, 14).asLiveData()

        // Colour depends on both the UI spec flow and the filtered colour flow.
        colorLiveData = GetColorValue.colorFlowOf(
            getColorValue,
            uiSpecFlow,
            colorFilterFlow
        ).asLiveData()

        // The preview combines the item flow with URI permission and lock icon resources.
        previewLiveData = DispatchingFlow(itemFlow, requestUriPermission, lockIconResources, 2)
            .asLiveData()
    }

}
