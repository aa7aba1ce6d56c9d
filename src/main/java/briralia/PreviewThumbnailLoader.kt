package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import java.io.File
import javax.inject.Provider

/**
 * Both repositories are held as providers, resolved only when used.
 */
class PreviewThumbnailLoader(
    private val uriFileRepository: Provider<UriFileRepositoryImpl>,
    private val fileManageRepository: Provider<FileManageRepository>
) : LoggableComponent {

    /** The saved lock screen preview of the display type in the briralia folder, or null when none is saved. */
    fun getPreviewFile(displayType: Display.Type): File? =
        File(fileManageRepository.get().getBriraliaDir(), "preview_thumbnail_${displayType.name}.png").takeIf { it.exists() }

    override fun getTag(): String {
        return "PreviewThumbnailImage"
    }
}
