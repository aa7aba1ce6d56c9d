/*
 * Reads the cached item from the base class's flowState and writes a changed copy back through the
 * updater, which init installs as helper. The effect name is mapped out of the item, repeats are
 * dropped by distinctUntilChanged, and the result is exposed as LiveData for the row binding. Any
 * item in flowState that is not a FingerPrintItem fails the cast in the map.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The fingerprint panel's thumbnail view model: the fingerprint item's effect (its animation
 * file), and a chosen effect written back to the cached item. The effect list's rows
 * (SelectedTabViewModel, FingerprintRecyclerViewHolderItemBinding) each hold one.
 */
class FingerPrintThumbnailViewModel(updateItem: ItemCacheUpdater) : BaseViewModel() {
    override val tag: String = "FingerPrintThumbnailViewModel"

    /**
     * The base class keeps the updater as helper; this constructor is where it is supplied.
     */
    init {
        helper = updateItem
    }

    /** The row's place in the effect list, set by the list's adapter. */
    val selectedIndexState = MutableLiveData<Int?>()

    /** The item's effect (its animation file). */
    val selectedIndex: LiveData<String?> = flowState
        .map { (it as FingerPrintItem).jsonFileName }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * Logs first, then gives launchOnIO a lambda that copies the item it receives with only
     * jsonFileName replaced. A null name is allowed and is written as null.
     */
    fun selectEffect(jsonFileName: String?) {
        logDebug("select fingerprint effect $jsonFileName")
        BaseViewModel.launchOnIO(this, { item: Any? -> (item as FingerPrintItem).copyFingerPrintAs { this.jsonFileName = jsonFileName } })
    }
}

/** The name the effect list's rows and the graph give the fingerprint panel's thumbnail view model. */
typealias SelectedTabViewModel = FingerPrintThumbnailViewModel
