/*
 * Feeds a RecyclerView from the view model's currentColors list. The item count is that list's
 * size, holders come from viewHolderFactory, and binding writes the adapter position into the
 * holder's view model.
 */
package briralia

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ColorAttributeRecyclerViewAdapter(
    @JvmField val viewModel: LockScreenItemState,
    @JvmField val viewHolderFactory: MultiLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TagProvider {
    @JvmField
    val tagName: String = "ColorAttributeRecyclerViewAdapter"

    override fun getItemCount(): Int {
        return this.viewModel.currentColors.size
    }

    override val tag: String
        get() = this.tagName

    /**
     * Requires every holder to be an ItemViewHolder3, and the position goes into both
     * selectedIndex and selectedIndexFlow.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = (holder as ItemViewHolder3).viewModel
        viewModel.selectedIndex.value = position
        viewModel.selectedIndexFlow.value = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderFactory.invoke(parent) as ItemViewHolder3
    }
}
