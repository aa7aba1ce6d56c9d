/*
 * Handles three callbacks chosen by kind: importing a picked image as the lock or unlock icon, a
 * slider semantics hook that always throws, and snapping a slider value to hundreds. The secondary
 * constructor fixes kind 0 for the gallery view model. In kind 0 the flag picks both the folder
 * and the icon flow, and the resulting URI goes to an IO job.
 */
package briralia

import android.net.Uri
import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class LockIconSelectLambda(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any
) : Function1<Any?, Any?> {

    constructor(target: GalleryImageViewModel, flag: Boolean) : this(0, flag, target)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val target = this.target as GalleryImageViewModel
                // A null string ends kind 0 with Unit and touches no file or flow.
                val s = p1 as String?
                s?.let {
                    val gallery = target.putExternalImage
                    val uri = gallery.uriFileRepository.get() as UriFileRepositoryImpl
                    val lockIcon = gallery.lockIconImageRepository.get() as LockIconImageRepositoryImpl
                    val flag = this.flag

                    // The flag chooses between two folders, e.g. true gives
                    // "lock_icon_image_LOCK".
                    val dir = "lock_icon_image" + (if (flag) "_LOCK" else "_UNLOCK")

                    // If the folder listing already holds the encoded name, the image was imported
                    // before, so its local URI is reused and neither icon flow is updated.
                    val fileUri = if (!uri.listFiles(dir).contains(Uri.encode(it))) {
                        // Only one image is kept per folder, so clear the old ones first
                        var files = uri.listFiles(dir)
                        while (files.isNotEmpty()) {
                            val current = files.firstOrNull() ?: break
                            uri.deleteFile(dir, UriFileRepositoryImpl.getFileName(current))
                            files = uri.listFiles(dir)
                        }
                        val imported = uri.importUri(dir, it)
                        // A failed import leaves both flows as they were, yet the null URI is
                        // still passed to the IO update below.
                        if (imported != null) {
                            if (flag) {
                                lockIcon.lockIconFlow.value = imported
                            } else {
                                lockIcon.lockStatusFlow.value = imported
                            }
                        }
                        imported
                    } else {
                        uri.getLocalFileUri(dir, it)
                    }
                    BaseViewModel.launchOnIO(target, LockIconUpdater(0, fileUri, flag))
                }
                return Unit
            }

            1 -> {
                val sliderState = target as SliderState
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // The slider's semantics body of the library has no public form; nothing in the
                // project builds this kind.
                throw UnsupportedOperationException("slider semantics $sliderState $semanticsPropertyReceiver")
            }

            else -> {
                val sliderValue = target as MutableState<Float>
                val value = p1 as Float
                if (flag) {
                    // Dividing, truncating toward zero and multiplying snap the value to a
                    // multiple of 100, e.g. 250f gives 2.5, then 2, then 200f, and -250f gives
                    // -200f; with the flag false the state is not written.
                    sliderValue.value = (value / 100.0f).toInt() * 100.0f
                }
                return Unit
            }
        }

    }
}
