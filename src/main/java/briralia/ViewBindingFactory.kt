package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.Flow

import com.samsung.systemui.briralia.R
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
            // Kind 0 (the z-order panel's list over ZOrderItemsState) is created by nothing in the
            // tree; dropped.
            else -> {
                val viewModelProvider = holder as WidgetCornerRadiusPanelFactory
                val flow = flowSource as Flow<*>
                val binding = DataBindingUtil.inflate<CornerRadiusBinding>(inflater, R.layout.widget_corner_radius_layout, null, false)
                val viewModel = viewModelProvider.viewModelProvider.get() as FlowLiveDataViewModel
                // The flow is handed to the view model before binding so the first bind sees it.
                viewModel.setFlow(flow)
                binding.setModel(viewModel)
                binding.lifecycleOwner = owner
                return binding.root
            }
        }
    }
}
