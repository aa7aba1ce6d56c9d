package briralia

import androidx.recyclerview.widget.RecyclerView

/** Holds a widget list child item's binding (view type 1). */
class ChildItemViewHolder(val binding: WidgetPanelChildItemBinding) : RecyclerView.ViewHolder(binding.root)
