package briralia

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The lock icon panel's icon list: one image per preloaded lock icon of [viewModel]; a tapped icon
 * goes to [onSelect] as its uri string (SelectionCallback 4 writes it to the item).
 */
class LockIconAdapter(val viewModel: LockIconListViewModel, val onSelect: (Any?) -> Any?) :
    RecyclerView.Adapter<LockIconAdapter.IconHolder>() {

    class IconHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun getItemCount(): Int = viewModel.icons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.adjustViewBounds = true
        return IconHolder(imageView)
    }

    override fun onBindViewHolder(holder: IconHolder, position: Int) {
        val icon: Uri = viewModel.icons[position]
        holder.imageView.setImageURI(icon)
        holder.imageView.setOnClickListener { onSelect(icon.toString()) }
    }
}
