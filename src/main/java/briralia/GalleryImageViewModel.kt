/*
 * Exposes the lock icon URI as LiveData and a selected index that starts at 0. It routes a pick
 * request either to the gallery request or to a background URI update.
 */
package briralia

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.distinctUntilChanged

class GalleryImageViewModel(
    lockIconResources: LockIconPreloader,
    private val requestGalleryContents: PowerManagerFactory,
    val putExternalImage: PutExternalImageFactory
) : BaseViewModel() {

    /**
     * Equal consecutive values are dropped, so observers hear only changes.
     */
    val lockIconFlow = ClockColorObserver(flowState, lockIconResources, 12)
        .distinctUntilChanged()
        .asLiveData() as LiveData<Uri?>

    val selectedIndex = MutableLiveData(0)

    fun pickGalleryImage(imageType : Int?, isFileImage: Boolean, srcUri: Uri?, dstUri: Uri?) {
        if (imageType == 5) { // Gallery
            requestGalleryContents(
                LockIconSelectLambda(this, isFileImage)
            )
        } else {
            // Any other type, null included, runs LockIconUriUpdater with both URIs.
            BaseViewModel.launchOnIO(this, LockIconUriUpdater(srcUri, dstUri, 0))
        }
    }
}
