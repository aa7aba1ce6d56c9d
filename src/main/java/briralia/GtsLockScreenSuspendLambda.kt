/*
 * Picks one provider lookup by kind: 0 gives files, 1 stored items, 2 item URIs, and any other
 * value clock backup data, each called with an empty string.
 */
package briralia

import com.samsung.systemui.briralia.gts.GtsLockScreenProvider

// Runs one of the provider's lookups; kind selects which one.
class GtsLockScreenSuspendLambda(private val kind: Int, private val provider: GtsLockScreenProvider) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> provider.resourceProvider.getFiles("")
            1 -> provider.lockScreenItemRepository.directAccessStorageRepository.get().getAllItems("")
            2 -> provider.resourceProvider.getLockScreenItemUris("")
            else -> provider.clockItemRepository.loadBackUpData("")
        }
    }
}
