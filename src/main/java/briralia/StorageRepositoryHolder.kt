package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import javax.inject.Provider

/**
 * Holds the repository provider so it is created lazily on first get.
 */
class StorageRepositoryHolder(
    val directAccessStorageRepository: Provider<DirectAccessStorageRepository>,
) {
    /** Every stored item of the owner profile (""), read straight from the database. */
    suspend operator fun invoke(): List<LockScreenItem> = directAccessStorageRepository.get().getAllItems("")
}
