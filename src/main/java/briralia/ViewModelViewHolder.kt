/*
 * RecyclerView holder that keeps a SelectedTabViewModel next to its item view.
 */
package briralia

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewModelViewHolder(itemView: View, val viewModel: SelectedTabViewModel) :
    RecyclerView.ViewHolder(itemView)
