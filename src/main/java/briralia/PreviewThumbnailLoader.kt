package briralia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import java.io.File
import java.util.function.Consumer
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

    /**
     * Draws the editor's activity window (the client's "ACTIVITY" instance) into the display
     * type's preview file, where getPreviewFile reads it back. Failures while drawing or writing
     * are swallowed.
     */
    fun load(client: ClientRequestWrapper, displayType: Display.Type) {
        client.withInstance("ACTIVITY", Consumer<Any> { activity ->
            BriraLiaUtils.logInfo(getTag(), "try save preview image")
            runCatching {
                val view = (activity as Activity).window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File(fileManageRepository.get().getBriraliaDir().apply { mkdirs() }, "preview_thumbnail_${displayType.name}.png").outputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
        })
    }

    override fun getTag(): String {
        return "PreviewThumbnailImage"
    }
}
