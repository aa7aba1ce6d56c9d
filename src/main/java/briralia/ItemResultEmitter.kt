package briralia

import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.result.GtsItemResult

/** Reports a restored GTS item's result to its listener (run on the main thread by its caller). */
class ItemResultEmitter(
    val callback: ItemChangeListener,
    val success: Boolean,
    val item: GtsItem
) {
    operator fun invoke() {
        // The item key is reported either as passed or as an invalid-data error.
        val result = if (success) GtsItemResult.Pass(item.key) else GtsItemResult.Error(item.key, ErrorCode.INVALID_DATA_VALUE)
        callback.onItemChanged(result)
    }
}
