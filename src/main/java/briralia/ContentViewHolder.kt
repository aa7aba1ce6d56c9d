package briralia

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds the FrameLayout ContentViewAdapter puts each content view in. */
class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view)
