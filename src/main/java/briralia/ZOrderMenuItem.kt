package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Menu item for changing the z-order.
 */
class ZOrderMenuItem(
    getCachedIdList: StateIdsFlowFactory,
    zOrderItemCount: RepositoryProviders
) : AbstractLiveDataHolder(
    R.drawable.briralia_ic_reorderitem_mtrl,
    R.string.dialog_menu_z_order
) {

    /**
     * Offered while the edited display and profile hold two or more cached items that have a
     * z-order (stickers, widgets, texts): only then is there an order to change.
     */
    val zOrderItems: LiveData<Any?>

    init {
        // The ids are collected in viewModelScope and stop when that scope is cleared; an id counts
        // by its type (the z-order repository's types), as its trimmed flow comes after the id.
        val idsFlow = getCachedIdList.observeState(viewModelScope)
        val zOrderTypes = zOrderItemCount.firstProvider
        zOrderItems = idsFlow.map { state ->
            state.ids.count { it.type in (zOrderTypes.get() as ItemZOrderRepository).itemIds.value } >= 2
        }.distinctUntilChanged().asLiveData()
    }

    override fun liveData() = zOrderItems
}
