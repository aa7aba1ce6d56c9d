package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The sticker panel's thumbnail view model: the sticker item's image uri (the selected
 * thumbnail), and a chosen sticker image written back to the cached item.
 */
class StickerThumbnailViewModel(updateItem: ItemCacheUpdater) : BaseViewModel() {
    override val tag: String = "StickerThumbnailViewModel"

    init {
        helper = updateItem
    }

    val selectedUriLive: LiveData<String> = flowState
        .map { (it as StickerItem).uri }
        .distinctUntilChanged()
        .asLiveData()

    fun selectSticker(uri: String) {
        logDebug("select sticker $uri")
        BaseViewModel.launchOnIO(this, { item: Any? -> (item as StickerItem).copyStickerAs { this.uri = uri } })
    }
}
