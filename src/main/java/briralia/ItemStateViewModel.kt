package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ItemStateViewModel(
    flow: TrimmedItemFlow,
    requestUriPermission: RequestUriPermission,
    brightness: Flow<*>
) : CoroutineViewModel() {

    /**
     * distinctUntilChanged drops repeated equal item lists before they reach observers.
     */
    val items: LiveData<List<SwitchLambda1>> =
        ClockColorObserver(
            MappedFlow(flow, 13).distinctUntilChanged(),
            requestUriPermission,
            18
        ).asLiveData()

    val brightnessLevel =
        DerivedFlow(brightness, 28).asLiveData()
}
