package briralia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem

internal class ListAdapter(
  private val previewFactory: HapticFeedbackSource,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TagProvider {

  override val tag = "ZOrderItemAdapter"

  private val viewCache = mutableMapOf<ItemID, View>()

  private var items = listOf<ZOrderItem>()

  /**
   * Does not notify the RecyclerView itself; the return value tells the caller whether the list
   * really changed.
   */
  fun setItems(items: List<ZOrderItem>): Boolean {
    return if (this.items != items) {
      logInfo("setItems $items")
      this.items = items
      true
    } else {
      false
    }
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    logInfo("onBindViewHolder $position")
    val itemViewHolder = holder as ItemViewHolder
    // A position past the end returns early and leaves the holder's old content in place.
    val zOrderItem = items.getOrNull(position) ?: return
    itemViewHolder.binding.apply {
      // One view per ItemID is kept and reused across binds. A null from the factory caches a
      // blank View, so the factory is not asked again for that ID.
      val zOrderViewForItem = itemViewHolder.adapter.viewCache.getOrPut(zOrderItem.itemID) {
        itemViewHolder.adapter.previewFactory(zOrderItem.itemID) as View? ?: View(root.context)
      }
      container.removeAllViews()
      // Android refuses to add a view that still has a parent, so the cached view is detached
      // first.
      zOrderViewForItem.removeFromParent()
      container.addView(zOrderViewForItem)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    logInfo("onCreateViewHolder")
    val inflater = LayoutInflater.from(parent.context)
    val binding = LayoutZOrderItemBinding.inflate(inflater, parent, false)
    return ItemViewHolder(this, binding)
  }
}
