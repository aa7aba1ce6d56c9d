/*
 * Lists the stored sticker image files, seeds the sticker repository's state with them, and
 * exposes them as parsed Uris in a LiveData recomputed as the current sticker item's uri changes.
 */
package briralia

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import javax.inject.Provider
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class StickerAttributeViewModel(
    getExternalImage: LockIconImageFlows,
    val themeParkActivityLauncherProvider: Provider<*>,
    updateItem: ItemCacheUpdater
) : BaseViewModel(), HasTag {

    override val tag: String = "StickerAttributeViewModel"

    /**
     * Assigned once in init, after the repository has been seeded.
     */
    val imageUrisLive: LiveData<*>

    init {
        helper = updateItem
        // The directory is listed once, here; later file changes reach the LiveData only through
        // updates to the repository's stickers value.
        val imageUris = (getExternalImage.uriFileRepository.get() as UriFileRepositoryImpl).listFiles("sticker_image")
        val stickerImageRepository = getExternalImage.stickerImageRepository.get() as StickerImageRepository
        stickerImageRepository.stickers.value = imageUris
        // Emits only after both the sticker list and the item flow have values (the list, as the
        // sticker rows' uris); repeated results are dropped before reaching LiveData.
        imageUrisLive = combine(
            (stickerImageRepository.stickers as kotlinx.coroutines.flow.MutableStateFlow<List<String>>).asStateFlow(),
            flowState.map { (it as StickerItem).uri }.distinctUntilChanged()
        ) { uris, _ -> uris.map { Uri.parse(it) } }
            .distinctUntilChanged()
            .asLiveData()
    }
}
