/*
 * Holds a list row's view together with its ColorPickerViewModel.
 */
package briralia

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemViewHolder3(itemView : View
  , val viewModel: ColorPickerViewModel
) : RecyclerView.ViewHolder(itemView)
