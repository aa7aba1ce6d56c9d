package briralia


import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem


// Two-argument function that dispatches on [tag]; the two captured values are supplied at construction.
class TagDispatchFunction2(val tag: Int, val capturedContext: Any?, val tapTarget: Any?) : Function2<Any?, Any?, Any?> {
	/**
	 * capturedContext and tapTarget are fixed for each instance, while p1 and p2 arrive with each
	 * call. Tags 3 and 4 pass p2 ahead of p1.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? = when (tag) {
		// Tags 0 to 6 were served libraries' own lambdas (tab rows, text field selection menus, time
		// picker, tooltip), which nothing in the project creates; dropped.
		7 -> {
			val scrollState = capturedContext as ScrollState
			val dest = tapTarget as Function1<Int, Unit>
			p1 as PointerInputChange
			val offset = p2 as Offset
			// Scroll by the vertical drag delta, clamped to the scrollable range.
			dest.invoke((scrollState.value - offset.y).coerceIn(0F, scrollState.maxValue.toFloat()).toInt())
			Unit
		}
		else -> {   // moveItem
			val panel = capturedContext as ZOrderPanelFactory; val adapter = tapTarget as ListAdapter
			val srcPos = p1 as Int; val dstPos = p2 as Int
			panel.logInfoFor("moveItem, " + srcPos + " to " + dstPos)
			val newItems = adapter.items.toMutableList()
			// Moving 0 to 2 in [A,B,C,D] gives [B,C,A,D]. An index outside the list throws
			// IndexOutOfBoundsException.
			newItems.add(dstPos, newItems.removeAt(srcPos))
			val renumbered = ArrayList<ZOrderItem>(newItems.size)
			// Each item is copied with its new index, so the values run 0..n-1 with no gaps or
			// duplicates.
			for ((idx, item) in newItems.withIndex()) {
				val copy: ZOrderItem = item.copy(item.itemID, idx.toLong())
				renumbered.add(copy)
			}
			val sorted = renumbered.sortedBy { it.zOrder }
			// The sorted list is installed before notifyItemMoved reports the original positions.
			adapter.setItems(sorted); adapter.notifyItemMoved(srcPos, dstPos)
			val zOrderUC = panel.updateItemsZOrder
			val items: Iterable<ZOrderItem> = adapter.items
			// The provider's value must be a CacheRepository or the cast throws. Items without a
			// cached trimmed item are skipped.
			val repo = zOrderUC.cacheSourceProvider.get()
			for (item in items) {
				val itemID: ItemID = item.itemID
				val value: TrimmedItemFlow? = (repo as CacheRepository).getTrimmedItem(itemID)
				if (value != null) {
					value.update { (it as? HasZOrder)?.copyZOrderAs(item.zOrder) ?: it }
				}
			}
			Unit
		}
	}
}
