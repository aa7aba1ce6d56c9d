package briralia

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds the plain view of a widget list entry of no known type. */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
