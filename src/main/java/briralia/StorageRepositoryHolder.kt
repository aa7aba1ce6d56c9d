package briralia

import javax.inject.Provider

/**
 * Holds the repository provider so it is created lazily on first get.
 */
internal class StorageRepositoryHolder(
    val directAccessStorageRepository: Provider<DirectAccessStorageRepository>,
)
