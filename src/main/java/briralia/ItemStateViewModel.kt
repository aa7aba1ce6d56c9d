/*
 * Exposes two flows to the UI as LiveData. One is the image uri from ClockColorObserver, built
 * over the trimmed item flow and the uri permission request. The other is a brightness value
 * derived from the given flow.
 */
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
     * distinctUntilChanged drops repeated equal image uris before they reach observers.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val items: LiveData<String?> =
        ClockColorObserver(
            flow,
            requestUriPermission,
            18
        ).distinctUntilChanged().asLiveData() as LiveData<String?>

    /**
     * asLiveData collects the derived flow only while the LiveData has active observers.
     */
    @JvmField
    val brightnessLevel =
        DerivedFlow(brightness, 28).asLiveData()
}
