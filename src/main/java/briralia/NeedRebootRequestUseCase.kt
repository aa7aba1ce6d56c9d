/*
 * A view model that turns flowState into sticker LiveData: it keeps only StickerItem values, maps
 * them twice through MappedFlow, and starts with position 0 selected and a DefaultItemCallback
 * click handler.
 */
package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance

class NeedRebootRequestUseCase @Inject constructor() : BaseViewModel() {

    val stickerItems: LiveData<*>
    val selectedPosition = MutableLiveData(0)
    var onItemClick: Function2<*, *, *>

    init {
        val filtered = flowState.filterIsInstance(StickerItem::class)
        // distinctUntilChanged sits between the two mappings, so the second mapping and the
        // LiveData see only changes in the first mapping's output.
        val distinct = MappedFlow(filtered, 26).distinctUntilChanged()
        stickerItems = MappedFlow(distinct, 27).asLiveData()
        onItemClick = DefaultItemCallback(2)
    }
}
