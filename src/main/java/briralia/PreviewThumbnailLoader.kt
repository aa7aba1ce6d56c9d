package briralia

import javax.inject.Provider

/**
 * Both repositories are held as providers, resolved only when used.
 */
class PreviewThumbnailLoader(
    private val uriFileRepository: Provider<UriFileRepositoryImpl>,
    private val fileManageRepository: Provider<FileManageRepository>
) : LoggableComponent {

    override fun getTag(): String {
        return "PreviewThumbnailImage"
    }
}
