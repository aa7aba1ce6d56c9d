/*
 * A RecyclerView adapter whose row count follows the list in the view model's lockIconLiveData,
 * with holders built by the injected vhFactory.
 */
package briralia

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LockIconAttributeAdapter(
    private val lockIconAttributeViewModel: LockIconAttributeViewModel,
    private val vhFactory: ActionFunction
) : RecyclerView.Adapter<ItemViewHolder2>(), TagProvider {
    override val tag: String = "LockIconAttributeRecyclerViewAdapter"

    /**
     * A null or not-yet-set value gives zero rows.
     */
    override fun getItemCount(): Int {
        val value = lockIconAttributeViewModel.lockIconLiveData.value as List<*>?
        return value?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder2, position: Int) {
        // Binding only hands the position to the holder's view model; no list element is read
        // here.
        holder.viewModel.selectedIndex.value = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
        return vhFactory.invoke(parent) as ItemViewHolder2
    }
}
