/*
 * Shows a list of ready-made Views, wrapping each one in a new FrameLayout holder built with the
 * Context from the provider.
 */
package briralia

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Provider

import briralia.CommonUtils.Companion.removeFromParent

class ContentViewAdapter(
    @JvmField val context: Provider<*>,
    @JvmField val lifecycleOwner: Provider<*>,
) : RecyclerView.Adapter<ContentViewHolder>() {
    @JvmField var data: List<View> = emptyList()

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(viewHolder: ContentViewHolder, i: Int) {
        // getOrNull turns an out-of-range index into a no-op.
        val contentView = this.data.getOrNull(i) ?: return
        val viewGroup = viewHolder.itemView as ViewGroup
        viewGroup.removeAllViews()
        // A View can have only one parent, and addView throws if it already has one, so the view
        // is detached from any earlier holder first.
        contentView.removeFromParent()
        viewGroup.addView(contentView)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ContentViewHolder {
        return ContentViewHolder(FrameLayout(this.context.get() as Context))
    }
}
