package briralia

import kotlinx.coroutines.flow.StateFlow

/**
 * The lock icon panel's list: the lock and unlock icon images saved for the lock screen (a saved
 * file wins over the repository's current value).
 */
class LockIconListViewModel(getExternalImage: LockIconImageFlows) : CoroutineViewModel() {
    val lockIconImage: StateFlow<String?> = getExternalImage.lockIconImageState(true)
    val unlockIconImage: StateFlow<String?> = getExternalImage.lockIconImageState(false)
}
