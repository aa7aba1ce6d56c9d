/*
 * Holds a FrameBinding for a RecyclerView row, using its container as the item view.
 */
package briralia

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(
    val binding: FrameBinding,
) : RecyclerView.ViewHolder(binding.container)
