package briralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.samsung.systemui.briralia.R
import kotlinx.coroutines.flow.transformLatest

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

    /** Cached id list run through the z-order transform. */
    val zOrderItems: LiveData<Any?>

    init {
        // The ids are collected in viewModelScope and stop when that scope is cleared.
        val idsFlow = FlowMapper(getCachedIdList.observeState(viewModelScope), 26)
        val currentItems = zOrderItemCount.widgetRepositoryProvider.get()
            .anyZOrderFlow
            .value
        // currentItems is read once here, so later changes to anyZOrderFlow do not reach this
        // transform.
        val ordered = idsFlow.transformLatest(LatestTransform(1, currentItems, zOrderItemCount, null))
        // transformLatest cancels the running transform whenever a new id list arrives, so only
        // the newest list is turned into menu items.
        zOrderItems = FlowMapper(ordered, 27).asLiveData()
    }

    override fun liveData() = zOrderItems
}
