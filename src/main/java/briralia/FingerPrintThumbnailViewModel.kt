package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The fingerprint panel's thumbnail view model: the fingerprint item's effect (its animation
 * file), and a chosen effect written back to the cached item.
 */
class FingerPrintThumbnailViewModel(updateItem: ItemCacheUpdater) : BaseViewModel() {
    override val tag: String = "FingerPrintThumbnailViewModel"

    init {
        helper = updateItem
    }

    val selectedEffectLive: LiveData<String?> = flowState
        .map { (it as FingerPrintItem).jsonFileName }
        .distinctUntilChanged()
        .asLiveData()

    fun selectEffect(jsonFileName: String?) {
        logDebug("select fingerprint effect $jsonFileName")
        BaseViewModel.launchOnIO(this, { item: Any? -> (item as FingerPrintItem).copyFingerPrintAs { this.jsonFileName = jsonFileName } })
    }
}
