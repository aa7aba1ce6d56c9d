package briralia

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * The lock icon panel's list: the preloaded lock icons to choose from, and the lock and unlock
 * icon images saved for the lock screen (a saved file wins over the repository's current value).
 */
class LockIconListViewModel(getExternalImage: LockIconImageFlows, lockIconResources: LockIconPreloader) : CoroutineViewModel() {
    val icons: List<Uri> = lockIconResources.loadLockIcons()
    val lockIconImage: StateFlow<String?> = getExternalImage.lockIconImageState(true)
    val unlockIconImage: StateFlow<String?> = getExternalImage.lockIconImageState(false)
}
