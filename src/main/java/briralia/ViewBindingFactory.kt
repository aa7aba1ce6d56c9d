/*
 * Builds one of two editor panels from a kind code: 0 gives the z-order list, and any other value
 * gives the widget corner-radius panel. holder and flowSource are untyped and are cast to the
 * classes each branch needs, so a value that does not match kind throws ClassCastException when
 * invoke runs. In the z-order list, ZOrderTouchCallback turns vertical drags into calls to the
 * move function.
 */
package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.Flow

import com.samsung.systemui.briralia.R
import kotlinx.coroutines.launch

class ViewBindingFactory(
    private val kind: Int,
    private val holder: Any,
    private val flowSource: Any
) : (Context, LifecycleOwner, LayoutInflater) -> View {

    override fun invoke(context: Context, owner: LifecycleOwner, inflater: LayoutInflater): View {
        when (kind) {
            0 -> {
                val dragProvider = holder as ZOrderPanelFactory
                val stateProvider = flowSource as ZOrderItemsState
                // Inflated without attaching to a parent; only the root view is returned.
                val binding = DataBindingUtil.inflate<RecyclerViewBinding>(inflater, R.layout.layout_z_order_editor, null, false)
                val adapter = ListAdapter(HapticFeedbackSource(dragProvider, 14))
                val itemTouchHelper = ItemTouchHelper(ZOrderTouchCallback(TagDispatchFunction2(8, dragProvider, adapter)))
                val recyclerView = binding.recyclerView
                recyclerView.setAdapter(adapter)
                val layoutManager = LinearLayoutManager(context)
                // With reverse layout the first adapter item sits at the bottom, so items 0, 1 and
                // 2 appear from the bottom up.
                layoutManager.setReverseLayout(true)
                recyclerView.setLayoutManager(layoutManager)
                itemTouchHelper.attachToRecyclerView(recyclerView)
                binding.setLifecycleOwner(owner)
                // A new holder is made on each invoke, so each inflated panel gets its own
                // viewModelScope for the coroutine launched below.
                val holder = DefaultProviderHolder()
                holder.provider = stateProvider
                binding.setItem(holder)
                holder.viewModelScope.launch(block = TwoArgSuspendLambda(21, dragProvider, adapter, null))
                return binding.root
            }
            else -> {
                val viewModelProvider = holder as WidgetCornerRadiusPanelFactory
                val flow = flowSource as Flow<*>
                val binding = DataBindingUtil.inflate<CornerRadiusBinding>(inflater, R.layout.widget_corner_radius_layout, null, false)
                // The view model gets the flow before it is bound, so the layout reads the given
                // source from its first binding.
                val viewModel = viewModelProvider.viewModelProvider.get() as FlowLiveDataViewModel
                viewModel.setFlow(flow)
                binding.setModel(viewModel)
                // Without a lifecycle owner the binding would not observe LiveData, and the views
                // would not update.
                binding.lifecycleOwner = owner
                return binding.root
            }
        }
    }
}

/**
 * Drags the z-order panel's rows up and down (no swipe); a row dragged onto another runs the move
 * (TagDispatchFunction2 8) with the two positions.
 */
class ZOrderTouchCallback(val move: (Any?, Any?) -> Any?) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    /**
     * bindingAdapterPosition can be NO_POSITION (-1) while the layout is changing. Returning true
     * tells ItemTouchHelper that the move was made.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        move(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    /**
     * No swipe directions are enabled, so this is never called.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
