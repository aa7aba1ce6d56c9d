/*
 * Binds one RecyclerView row to its view binding's root and keeps the owning adapter.
 */
package briralia

import androidx.recyclerview.widget.RecyclerView

internal class ItemViewHolder(
    val adapter: ListAdapter,
    val binding: FrameLayoutBinding2
) : RecyclerView.ViewHolder(binding.root)
