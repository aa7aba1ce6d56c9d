/*
 * RecyclerView holder over the binding's root view that also keeps a view model.
 */
package briralia

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder5(val binding: ViewBindingBase, val itemViewModel: LiveDataViewModel): RecyclerView.ViewHolder(binding.root) {

}
