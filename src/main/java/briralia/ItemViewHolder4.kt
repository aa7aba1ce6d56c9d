/*
 * RecyclerView holder that pairs an item view with a NeedRebootRequestUseCase.
 */
package briralia

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder4(
    itemView: View,
    val viewModel: NeedRebootRequestUseCase
) : RecyclerView.ViewHolder(itemView) {

}
