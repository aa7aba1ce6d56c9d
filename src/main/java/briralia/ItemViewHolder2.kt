/*
 * A RecyclerView view holder that keeps the gallery image view model alongside its item view.
 */
package briralia

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder2(itemView: View, val viewModel: GalleryImageViewModel) : RecyclerView.ViewHolder(itemView) {
}
