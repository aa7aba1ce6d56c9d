/*
 * Shows z-order items, each hosted in a frame from an inflated layout. The preview factory builds
 * each item's content view once per item id, and the adapter then reuses it from a cache. setItems
 * only swaps the list and reports whether it changed, so a notify call is still needed to redraw.
 */
package briralia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import briralia.CommonUtils.Companion.removeFromParent
import com.samsung.systemui.briralia.R
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem

internal class ListAdapter(
  private val previewFactory: HapticFeedbackSource,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TagProvider {

  override val tag = "ZOrderItemAdapter"

  /**
   * Entries are never removed here, so one view per id lives as long as the adapter.
   */
  private val viewCache = mutableMapOf<ItemID, View>()

  var items = listOf<ZOrderItem>()
    private set

  fun setItems(items: List<ZOrderItem>): Boolean {
    // Uses list equality, so an equal new list returns false and changes nothing.
    return if (this.items != items) {
      logInfoFor("setItems $items")
      this.items = items
      true
    } else {
      false
    }
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    logInfoFor("onBindViewHolder $position")
    val itemViewHolder = holder as ItemViewHolder
    // A position past the end of the list leaves the holder as it was.
    val zOrderItem = items.getOrNull(position) ?: return
    itemViewHolder.binding.apply {
      val zOrderViewForItem = itemViewHolder.adapter.viewCache.getOrPut(zOrderItem.itemID) {
        // If the factory gives null, an empty View is cached instead, so that id is not asked for
        // again.
        itemViewHolder.adapter.previewFactory(zOrderItem.itemID) as View? ?: View(root.context)
      }
      // The cached view may still sit in another holder's frame, and a view that has a parent
      // cannot be added again.
      frameLayout.removeAllViews()
      zOrderViewForItem.removeFromParent()
      frameLayout.addView(zOrderViewForItem)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    logInfoFor("onCreateViewHolder")
    val inflater = LayoutInflater.from(parent.context)
    // Passing false leaves attaching the item view to RecyclerView.
    val binding = DataBindingUtil.inflate<FrameLayoutBinding2>(inflater, R.layout.layout_z_order_item, parent, false)!!
    return ItemViewHolder(this, binding)
  }
}
