package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import javax.inject.Provider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The lock icon panel's thumbnail view model: the lock icon item's lock and unlock images, and
 * a chosen image written back to the cached item. The gallery request and the external image
 * store are kept for the gallery pick.
 */
class LockIconThumbnailViewModel(
    val lockIconResources: Provider<*>,
    val requestGalleryContents: Provider<*>,
    val putExternalImage: Provider<*>,
    updateItem: ItemCacheUpdater,
) : BaseViewModel() {
    override val tag: String = "LockIconThumbnailViewModel"

    init {
        helper = updateItem
    }

    val lockIconUriLive: LiveData<String?> = flowState
        .map { (it as LockIconItem).lockIconUri }
        .distinctUntilChanged()
        .asLiveData()

    val unlockIconUriLive: LiveData<String?> = flowState
        .map { (it as LockIconItem).unlockIconUri }
        .distinctUntilChanged()
        .asLiveData()

    fun setIcons(lockIconUri: String?, unlockIconUri: String?) {
        logDebug("change lock icon to $lockIconUri / $unlockIconUri")
        BaseViewModel.launchOnIO(this, { item: Any? ->
            (item as LockIconItem).copyLockIconAs {
                this.lockIconUri = lockIconUri
                this.unlockIconUri = unlockIconUri
            }
        })
    }
}
