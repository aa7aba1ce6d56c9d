package briralia

import com.samsung.android.sdk.aodservice.entities.item.StateIds
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 forwards the first id of the given type, any other mode forwards all ids of that type.
class ItemTypeFilter(
    val downstream: FlowCollector<Any?>,
    val type: String,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Any value that is not StateIds throws ClassCastException; an empty id list forwards null in
     * mode 0 and an empty list otherwise.
     */
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            val firstOrNull = (value as StateIds).ids.firstOrNull { it.type == type }
            downstream.emit(firstOrNull)
        } else {
            val ids = (value as StateIds).ids
            downstream.emit(ids.filter { it.type == type })
        }
    }
}
