/*
 * RecyclerView adapter whose row count follows the size of the view model's image URI list.
 * Holders come from vhFactory, and binding sets each holder's own view model's selected position
 * to the row index.
 */
package briralia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickerAttributeAdapter(
    private val stickerAttributeViewModel: StickerAttributeViewModel,
    private val vhFactory: (Any?) -> Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Loggable {
    override val tag = "StickerAttributeRecyclerViewAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return vhFactory(parent) as ItemViewHolder4
    }

    /**
     * Passes [position] to the holder's view model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder4).viewModel.selectedPosition.value = position
    }

    override fun getItemCount(): Int {
        // An unset list value counts as zero rows.
        return (stickerAttributeViewModel.imageUrisLive.value as List<*>?)?.size ?: 0
    }
}
