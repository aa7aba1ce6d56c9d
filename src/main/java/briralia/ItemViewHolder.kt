package briralia

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the adapter alongside the binding; the item view is the binding's root.
 */
class ItemViewHolder(
    val adapter: ListAdapter,
    val binding: DataBindingBase2
) : RecyclerView.ViewHolder(binding.root)
