package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import javax.inject.Provider
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class StickerAttributeViewModel(
    getExternalImage: LockIconImageFlows,
    val themeParkActivityLauncherProvider: Provider<ThemeParkActivityLauncher>
) : BaseAttributeViewModel(), HasTag {

    override val tag: String = "StickerAttributeViewModel"

    val imageUrisLive: LiveData<*>

    init {
        // Sticker files are listed once, when the view model is built, and pushed into the
        // repository state as its starting value.
        val imageUris = (getExternalImage.uriFileRepository.get() as UriFileRepositoryImpl).listFiles("sticker_image")
        val stickerImageRepository = getExternalImage.stickerImageRepository.get() as StickerImageRepository
        stickerImageRepository.stickers.value = imageUris
        // Emits only after both the sticker list and the item flow have values; repeated results
        // are dropped before reaching LiveData.
        imageUrisLive = combine(
            MappedFlow(stickerImageRepository.stickers.asStateFlow(), 25),
            ColorFlowFilter(MappedFlow(itemFlow, 24), 12),
            FlowCombineLambda(3, 3, null)
        ).distinctUntilChanged()
            .asLiveData()
    }
}
