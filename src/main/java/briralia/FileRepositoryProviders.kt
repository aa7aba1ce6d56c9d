/*
 * Groups the providers for the file management and URI file repositories.
 */
package briralia

import javax.inject.Provider

class FileRepositoryProviders(
    val fileManageRepository: Provider<FileManageRepository>,
    val uriFileRepository: Provider<UriFileRepositoryImpl>
)
