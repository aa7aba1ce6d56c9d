/*
 * Returns the lock or unlock icon image state from the repository. Before returning it, the
 * matching flow is seeded with the first file saved under the state-specific key, and the flow is
 * handed back read-only.
 */
package briralia

import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LockIconImageFlows(
    val lockIconImageRepository: Provider<LockIconImageRepositoryImpl>,
    val stickerImageRepository: Provider<StickerImageRepository>,
    val uriFileRepository: Provider<UriFileRepositoryImpl>
) {
    fun lockIconImageState(isLockState: Boolean): StateFlow<String?> {
        // For example, true gives the key lock_icon_image_LOCK and false gives
        // lock_icon_image_UNLOCK.
        val key = "lock_icon_image" + if (isLockState) "_LOCK" else "_UNLOCK"
        val savedIcon = uriFileRepository.get().listFiles(key).firstOrNull()

        val repository = lockIconImageRepository.get()
        val statusFlow = repository.lockStatusFlow
        val iconFlow = repository.lockIconFlow

        // The lock case writes lockIconFlow and the unlock case writes lockStatusFlow. With no
        // saved file, the flow keeps its current value.
        if (isLockState) {
            if (savedIcon != null) iconFlow.value = savedIcon
        } else {
            if (savedIcon != null) statusFlow.value = savedIcon
        }
        return (if (isLockState) iconFlow.asStateFlow() else statusFlow.asStateFlow()) as StateFlow<String?>
    }
}
