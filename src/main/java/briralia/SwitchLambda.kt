package briralia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import kotlinx.coroutines.flow.Flow

/**
 * Single-argument function that dispatches on [selector] to one of several
 * callbacks, passing the two captured values [first] and [second] along with
 * the invocation argument.
 */
class SwitchLambda(
    val selector: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Each selector fixes the runtime types expected in first, second and arg; a mismatch throws
     * ClassCastException here rather than being ignored.
     */
    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            15 -> {
                val dimenX = first as DirectionDimension
                val dimenY = second as DirectionDimension
                (arg as CustomShortcutItem.Builder).apply {
                    // X and Y are set before the position is remapped, so the remap below leaves
                    // them as they are.
                    x = dimenX
                    y = dimenY
                    // Vertical side positions are turned into the upside vertical one
                    position = when (position) {
                        // Upside vertical and every other position are kept unchanged.
                        CustomShortcutItem.Position.RightVertical, CustomShortcutItem.Position.LeftVertical ->
                            CustomShortcutItem.Position.UpsideVertical
                        else -> position
                    }
                }
                Unit
            }
            28 -> {
                val item = first as LockScreenItem
                val id = second as String
                (arg as LockScreenItem.Builder<*>).id = item.id.copy(profile = id)
                Unit
            }
            // A row of the fingerprint panel's effect list (FingerprintAttributeAdapter's view
            // holder factory): first the panel, second the item flow, arg the list.
            20 -> {
                val panel = first as FingerPrintEffectAttributeFactory
                val parent = arg as ViewGroup
                val binding = DataBindingUtil.inflate<FingerprintRecyclerItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.fingerprint_recycler_view_holder_item, parent, false,
                )
                val viewModel = panel.viewModel.get() as SelectedTabViewModel
                viewModel.setItemFlow(second as Flow<*>)
                binding.setItemData(panel.attributeLazy.value as JsonFileListViewModel)
                binding.setItemViewModel(viewModel)
                binding.setLifecycleOwner(panel.inflater.lifecycleOwnerProvider.get())
                ViewModelViewHolder(binding.root, viewModel)
            }
            else -> throw IllegalStateException("Unknown selector: $selector")
        }
    }
}
