/*
 * Returns one overlay value of the lock editor view model, chosen by kind and built from its
 * selectedItem, point, rect and lazily held flows. Kinds 1 and 3 go through
 * CoroutineViewModel.eagerStateIn with false as the starting value. Kinds 4 to 7 each map the
 * Boolean flow read from rectLazy onto one property and expose it as LiveData.
 */
package briralia

import android.graphics.Color
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The lazy values of the lock editor's overlay, the remove area shown while an item is dragged:
 * 0 the selected item, 1 whether an item is dragged (StateFlow), 2 the same as LiveData (the
 * area's visibility), 3 whether the drag point is over the area (StateFlow; the time it last
 * changed is kept in lastUpdate), 4 the area's scale, 5 its alpha, 6 its icon tint and 7 its
 * background colour, each following 3.
 */
class LockEditorLazyInit(val viewModel: LockEditorViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val vm = viewModel
        return when (kind) {
            0 -> vm.selectedItem.asLiveData()
            1 -> CoroutineViewModel.eagerStateIn(vm, vm.selectedItem.map { it != null }.distinctUntilChanged(), false)
            // Reading itemSizeLazy.value creates that value if it has not been made yet, and the
            // cast throws ClassCastException unless it is a Flow.
            2 -> (vm.itemSizeLazy.value as kotlinx.coroutines.flow.Flow<*>).asLiveData()
            // With distinctUntilChanged ahead of onEach, lastUpdate is stamped on the first result
            // and after that only when the point crosses the rect's edge, not on every move inside
            // it.
            3 -> CoroutineViewModel.eagerStateIn(
                vm,
                combine(vm.pointFlow, vm.rectFlow) { point, rect -> rect.contains(point.x, point.y) }
                    .distinctUntilChanged()
                    .onEach { vm.lastUpdate = System.currentTimeMillis() },
                false
            )
            else -> (vm.rectLazy.value as kotlinx.coroutines.flow.Flow<Boolean>).map { over ->
                when (kind) {
                    // Every kind outside 0 to 6 falls to the colour branch. For example, over =
                    // true gives scale 1.2 and alpha 1.0, and false gives 1.0 and 0.8.
                    4 -> if (over) 1.2f else 1.0f
                    5 -> if (over) 1.0f else 0.8f
                    6 -> if (over) Color.WHITE else Color.LTGRAY
                    else -> if (over) REMOVE_COLOR else Color.DKGRAY
                }
            }.asLiveData()
        }
    }

    companion object {
        /** The remove area's background while the item would be removed on drop. */
        const val REMOVE_COLOR = 0xFFE53935.toInt()
    }
}
