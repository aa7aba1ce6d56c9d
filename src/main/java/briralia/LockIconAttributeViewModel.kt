/*
 * Turns the custom lock and unlock icon flows into LiveData lists of URIs, each built by
 * ClockColorObserver with the preloader and 10 or 11, skipping consecutive equal lists.
 */
package briralia

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class LockIconAttributeViewModel(
    customLockIcon: Flow<*>,
    customUnlockIcon: Flow<*>,
    lockIconResources: LockIconPreloader,
) : CoroutineViewModel(), TagProvider {
    override val tag = "LockIconAttributeViewModel"

    /**
     * A null list, a null index (mapped to -1) or any out-of-range index gives null.
     */
    fun getIconUri(uris: List<Uri>?, index: Int?): Uri? = uris?.getOrNull(index ?: -1)

    val lockIconLiveData = ClockColorObserver(
        customLockIcon,
        lockIconResources,
        10
    ).distinctUntilChanged().asLiveData() as LiveData<List<Uri>>
    val unlockIconLiveData = ClockColorObserver(
        customUnlockIcon,
        lockIconResources,
        11
    ).distinctUntilChanged().asLiveData() as LiveData<List<Uri>>
}
