/*
 * Builds data-bound views for the colour, lock icon and sticker panels. A single Function3 chooses
 * its branch by kind, which is fixed at construction. That choice decides which layout is inflated
 * and how the three stored values and the three call arguments are cast and bound. Every branch
 * reads p2 as the LifecycleOwner and p3 as the LayoutInflater, and returns the binding root
 * unattached. p1 is used as a Context only in kinds 2 and 8, where a whole panel is built with its
 * adapter. The other kinds inflate a single row against the ViewGroup held in first.
 */
package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.Flow

import com.samsung.systemui.briralia.R

/**
 * Three-argument function whose behaviour is picked by [kind].
 */
class MultiCaseFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every cast targets a non-null type, so a value that is null or of the wrong type for this
     * kind throws a ClassCastException or NullPointerException. Nothing is inflated in that case.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 2 and 3 are the colour panel's content and row, 8 and 9 the sticker panel's; any
        // other kind falls through to the sticker view holder branch.
        when (kind) {
            2 -> {
                val viewModel = first as LockScreenItemState
                val attribute = second as ColorAttributeFactory
                val flow = third as Flow<*>
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                // Inflated with a null parent, so the root gets no layout params from a container.
                // The caller must add it to a parent.
                val binding = DataBindingUtil.inflate<ViewModelBinding3>(
                    inflater, R.layout.color_attribute_layout_v3, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                val action = MultiLambda(0, attribute, context, flow, viewModel)
                val handler = ColorAttributeRecyclerViewAdapter(viewModel, action)
                // The adapter is stored on the view model, so it lives as long as that view model
                // rather than the returned view.
                viewModel.colorState = handler
                binding.setViewModel(viewModel)
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
            3 -> {
                val group = first as ViewGroup
                val viewModel = second as LockScreenItemState
                val item = third as ColorPickerViewModel
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                // group only supplies layout params because attachToParent is false. The row is
                // returned unattached for the list to place.
                val binding = DataBindingUtil.inflate<ColorRecyclerViewHolderItemBinding>(
                    inflater, R.layout.color_recycler_view_holder_item, group, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setViewModel(viewModel)
                binding.setItem(item)
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
            7 -> {
                val group = first as ViewGroup
                val adapter = second as LockIconAttributePanelFactory
                val item = third as GalleryImageViewModel
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<LockIconRecyclerViewHolderItemBinding>(
                    inflater, R.layout.lock_icon_recycler_view_holder_item, group, false,
                    DataBindingUtil.getDefaultComponent()
                )
                // adapter.viewModel.value is read once, when the row is inflated. A later change
                // to that value does not reach this binding.
                binding.setItem(adapter.viewModel.value as LockIconAttributeViewModel)
                binding.setViewModel(item)
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
            8 -> {
                val viewModel = first as StickerAttributeViewModel
                val attribute = second as StickerAttributePanelFactory
                val flow = third as Flow<*>
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<StickerAttributeLayoutBinding>(
                    inflater, R.layout.sticker_attribute_layout_v3, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setViewModel(viewModel)
                val recyclerView: RecyclerView = binding.recyclerView
                // A span count of 6 lays the sticker grid out six cells per row.
                recyclerView.layoutManager = GridLayoutManager(context, 6)
                val action = ComposeActionLambda(attribute, flow, 3, viewModel)
                recyclerView.adapter = StickerAttributeAdapter(viewModel, action)
                // The lifecycle owner lets the binding observe lifecycle-aware data in the layout.
                // Without it, those values would not update the view.
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
            else -> {
                val group = first as ViewGroup
                val viewModel = second as StickerAttributeViewModel
                val item = third as NeedRebootRequestUseCase
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<StickerRecyclerViewHolderItemBinding>(
                    inflater, R.layout.sticker_recycler_view_holder_item, group, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setViewModel(viewModel)
                binding.setListViewModel(item)
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
        }
    }
}
