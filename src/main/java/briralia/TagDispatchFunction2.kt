package briralia

import android.content.Context

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.TabRowKt
import androidx.compose.material3.`TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.material3.internal.`TextFieldImplKt$DecoratedLabel$labelScope$1$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem

import kotlinx.coroutines.CoroutineScope

// Two-argument function that dispatches on [tag]; the two captured values are supplied at construction.
class TagDispatchFunction2(val tag: Int, val capturedContext: Any?, val tapTarget: Any?) : Function2<Any?, Any?, Any?> {
	/**
	 * capturedContext and tapTarget are fixed for each instance, while p1 and p2 arrive with each
	 * call. Tags 3 and 4 pass p2 ahead of p1.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? = when (tag) {
		0 -> TabRowKt.m(capturedContext as Function3<Any?, Any?, Any?, Unit>, tapTarget as `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`, p1 as Composer, p2 as Int)
		1 -> TabRowKt.x(capturedContext as Function3<Any?, Any?, Any?, Unit>, tapTarget as ArrayList<Any?>, p1 as Composer, p2 as Int)
		2 -> TextFieldImplKt.j(capturedContext as Function3<Any?, Any?, Any?, Unit>, tapTarget as `TextFieldImplKt$DecoratedLabel$labelScope$1$1`, p1 as Composer, p2 as Int)
		3 -> TextFieldSelectionManager_androidKt.l(capturedContext as TextFieldSelectionManager, tapTarget as CoroutineScope, p2 as Context, p1 as TextContextMenuBuilderScope)
		4 -> TextFieldSelectionState_androidKt.b(capturedContext as TextFieldSelectionState, tapTarget as CoroutineScope, p2 as Context, p1 as TextContextMenuBuilderScope)
		5 -> TimePickerKt.p(capturedContext as TimePickerState, tapTarget as TimePickerColors, p1 as Composer, p2 as Int)
		6 -> TooltipKt.o(capturedContext as MutableState<Any?>, tapTarget as Function2<Any?, Any?, Unit>, p1 as Composer, p2 as Int)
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
			val panel = capturedContext as ZOrderPanel; val adapter = tapTarget as ZOrderItemAdapter
			val srcPos = p1 as Int; val dstPos = p2 as Int
			logInfoFor(panel, "moveItem, " + srcPos + " to " + dstPos)
			val newItems = adapter.items.toMutableList()
			// Moving 0 to 2 in [A,B,C,D] gives [B,C,A,D]. An index outside the list throws
			// IndexOutOfBoundsException.
			newItems.add(dstPos, newItems.removeAt(srcPos))
			val renumbered = ArrayList<ZOrderItem>(newItems.size)
			// Each item is copied with its new index, so the values run 0..n-1 with no gaps or
			// duplicates.
			for ((idx, item) in newItems.withIndex()) {
				val copy: ZOrderItem = item.copy(item.itemID, idx)
				renumbered.add(copy)
			}
			val sorted = renumbered.sortedWith(TagDispatchComparator(8))
			// The sorted list is installed before notifyItemMoved reports the original positions.
			adapter.setItems(sorted); adapter.notifyItemMoved(srcPos, dstPos)
			val zOrderUC = panel.updateItemsZOrder
			val items: Iterable<ZOrderItem> = adapter.items
			// The provider's value must be a CacheRepository or the cast throws. Items without a
			// cached trimmed item are skipped.
			val repo = zOrderUC.cacheSourceProvider.get() as CacheSource
			for (item in items) {
				val itemID: ItemID = item.itemID
				val value: TrimmedItemFlow? = (repo as CacheRepository).getTrimmedItem(itemID)
				if (value != null) {
					value.update(SwitchLambda2(item, 22))
				}
			}
			Unit
		}
	}
}
