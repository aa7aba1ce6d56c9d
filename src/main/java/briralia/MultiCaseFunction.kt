package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleSizes
import androidx.compose.material3.FloatingActionButtonMenuKt
import androidx.compose.material3.carousel.CarouselItemScopeImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.selects.SelectInstance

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
     * Every branch casts its arguments unchecked, so a caller whose arguments do not match the
     * kind gets a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 8 falls through to the sticker view holder branch.
        when (kind) {
            0 -> {
                val channel = second as BufferedChannel<*>
                val instance = third as SelectInstance<*>
                val cause = p1 as Throwable
                val context = p3 as CoroutineContext
                return BufferedChannel.a(first, channel, instance, cause, p2, context)
            }
            1 -> return CarouselItemScopeImpl.a(
                first as CarouselItemScopeImpl, second as Shape, third as Density,
                p1 as Path, p2 as Size, p3 as LayoutDirection
            )
            2 -> {
                val viewModel = first as ColorViewModel
                val attribute = second as ColorAttribute
                val flow = third as Flow<*>
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                // A null parent with attachToParent false inflates a detached layout, and the
                // caller must add the returned root itself.
                val binding = DataBindingUtil.inflate<ColorAttributeLayoutV3Binding>(
                    inflater, R.layout.color_attribute_layout_v3, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                // The handler is stored on the view model before binding, so it is already set
                // when the layout binds to it.
                val action = ColorAttributeAction(0, attribute, context, flow, viewModel)
                val handler = ColorSelectionHandler(viewModel, action)
                viewModel.selectionHandler = handler
                binding.setViewModel(viewModel)
                // Without a lifecycle owner, LiveData bound in the layout would not update the
                // view.
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
            3 -> {
                val group = first as ViewGroup
                val viewModel = second as ColorViewModel
                val item = third as ColorItem
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                // The parent group is passed only for layout params; attachToParent false leaves
                // adding the view to the RecyclerView.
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
            4 -> return DragHandleKt.f(
                first as DragHandleSizes, second as State<*>, third as MutableState<*>,
                p1 as MeasureScope, p2 as Measurable, p3 as Constraints
            )
            5 -> {
                val group = first as ViewGroup
                val adapter = second as FingerprintAdapter
                val item = third as FingerprintItem
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<FingerprintRecyclerViewHolderItemBinding>(
                    inflater, R.layout.fingerprint_recycler_view_holder_item, group, false,
                    DataBindingUtil.getDefaultComponent()
                )
                // The adapter's current view model value is read at inflation time, so each holder
                // binds whichever model was current when it was created.
                binding.setViewModel(adapter.viewModel.value as FingerprintViewModel)
                binding.setItem(item)
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
            6 -> return FloatingActionButtonMenuKt.k(
                first as Density, second as Function1<*, *>, third as Function0<*>,
                p1 as Path, p2 as Size, p3 as LayoutDirection
            )
            7 -> {
                val group = first as ViewGroup
                val adapter = second as LockIconAdapter
                val item = third as LockIconItem
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<LockIconRecyclerViewHolderItemBinding>(
                    inflater, R.layout.lock_icon_recycler_view_holder_item, group, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setViewModel(adapter.viewModel.value as LockIconViewModel)
                binding.setItem(item)
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
            8 -> {
                val viewModel = first as StickerViewModel
                val attribute = second as StickerAttribute
                val flow = third as Flow<*>
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<StickerAttributeLayoutV3Binding>(
                    inflater, R.layout.sticker_attribute_layout_v3, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setViewModel(viewModel)
                val recyclerView: RecyclerView = binding.recyclerView
                // The grid lays out six stickers per row.
                recyclerView.layoutManager = GridLayoutManager(context, 6)
                val action = StickerAttributeAction(attribute, flow, 3, viewModel)
                recyclerView.adapter = StickerAdapter(viewModel, action)
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
            else -> {
                // This default branch also serves kind 9 and any other unlisted kind.
                val group = first as ViewGroup
                val viewModel = second as StickerViewModel
                val item = third as StickerItem
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<StickerRecyclerViewHolderItemBinding>(
                    inflater, R.layout.sticker_recycler_view_holder_item, group, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setViewModel(viewModel)
                binding.setItem(item)
                binding.lifecycleOwner = owner
                val root: View = binding.root
                return root
            }
        }
    }
}
