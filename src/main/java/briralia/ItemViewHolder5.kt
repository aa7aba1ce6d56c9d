package briralia

import androidx.recyclerview.widget.RecyclerView

/**
 * The binding root becomes the item view that RecyclerView recycles.
 */
class ItemViewHolder5(val binding: ItemBinding3, val typeface: FontItemViewModel): RecyclerView.ViewHolder(binding.root) {

}
