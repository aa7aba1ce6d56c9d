package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Builds one of two views; kind 0 expects a ZOrderPanel and ZOrderItemsState, any other kind a
 * CornerRadiusDependencies and a Flow.
 */
class ViewBindingFactory(
    private val kind: Int,
    private val holder: Any,
    private val flowSource: Any
) : (Context, LifecycleOwner, LayoutInflater) -> View {

    override fun invoke(context: Context, owner: LifecycleOwner, inflater: LayoutInflater): View {
        when (kind) {
            0 -> {
                val dragProvider = holder as ZOrderPanel
                val stateProvider = flowSource as ZOrderItemsState
                val binding = RecyclerViewBinding.inflate(inflater)
                val adapter = ListAdapter(HapticFeedbackSource(dragProvider, 14))
                val itemTouchHelper = ItemTouchHelper(ZOrderTouchCallback(TagDispatchFunction2(8, dragProvider, adapter)))
                val recyclerView = binding.recyclerView
                recyclerView.setAdapter(adapter)
                val layoutManager = LinearLayoutManager(context)
                // Reversed layout shows the last list entry at the top, so higher z-order items
                // appear first.
                layoutManager.setReverseLayout(true)
                recyclerView.setLayoutManager(layoutManager)
                // The touch helper is attached after the adapter and layout manager are set on the
                // same recycler view.
                itemTouchHelper.attachToRecyclerView(recyclerView)
                binding.setLifecycleOwner(owner)
                val holder = DefaultProviderHolder()
                holder.provider = stateProvider
                binding.bindItem(holder)
                // Collection runs in the holder's view-model scope, so it stops when that holder
                // is cleared rather than with the view.
                holder.viewModelScope.launch(block = TwoArgSuspendLambda(21, dragProvider, adapter, null))
                return binding.root
            }
            else -> {
                val viewModelProvider = holder as CornerRadiusDependencies
                val flow = flowSource as Flow<*>
                val binding = CornerRadiusBinding.inflate(inflater)
                val viewModel = viewModelProvider.target.get() as FlowLiveDataViewModel
                // The flow is handed to the view model before binding so the first bind sees it.
                viewModel.setFlow(flow)
                binding.setViewModel(viewModel)
                binding.lifecycleOwner = owner
                return binding.root
            }
        }
    }
}
