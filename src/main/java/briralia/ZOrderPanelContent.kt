package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem

/**
 * The z-order panel's content (kind 0, as ZOrderItemsState 0 creates it with the panel factory and
 * the dismiss callback): the cached z-ordered items of the edited display and profile, the top
 * z-order first (a reversed list); dragging a row moves it, and its Done button dismisses the panel.
 */
class ZOrderPanelContent(val kind: Int, val first: Any?, val second: Any?) : (Context, LifecycleOwner, LayoutInflater) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Context, owner: LifecycleOwner, inflater: LayoutInflater): Any? {
        val panelFactory = first as ZOrderPanelFactory
        val dismiss = second as () -> Any?
        val root = inflater.inflate(R.layout.layout_z_order_editor, null, false)
        val adapter = ZOrderItemAdapter(panelFactory)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
        recyclerView.adapter = adapter
        ItemTouchHelper(ZOrderTouchCallback(adapter)).attachToRecyclerView(recyclerView)
        root.findViewById<View>(R.id.z_order_done).setOnClickListener { dismiss() }
        // The list is read afresh each time the panel goes on the window (ZOrderItemsState 9).
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                val environment = panelFactory.getZOrderItems.environmentRepository.get()
                val cache = panelFactory.getZOrderItems.cacheRepository.get()
                val ids = cache.getIdsFlow(environment.currentDisplay(), environment.getProfileId()).value.ids
                adapter.setItems(ids.mapNotNull { id -> (cache.getTrimmedItem(id)?.value as? HasZOrder)?.let { ZOrderItem(id, it.zOrder) } }.sortedBy { it.zOrder })
                adapter.notifyDataSetChanged()
            }

            override fun onViewDetachedFromWindow(view: View) {}
        })
        return root
    }
}

/** The z-order panel's rows (layout_z_order_item): each item's type and z-order. */
class ZOrderItemAdapter(val panel: ZOrderPanelFactory) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ZOrderItem> = emptyList()
        private set

    fun setItems(items: List<ZOrderItem>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_z_order_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.title).text = item.itemID.type + "  " + item.zOrder
    }

    /**
     * The panel's move (TagDispatchFunction2's moveItem): the row goes from srcPos to dstPos, the
     * items are numbered 0 to n-1 in their new order and their z-orders written to the cache.
     */
    fun moveItem(srcPos: Int, dstPos: Int) {
        val newItems = items.toMutableList()
        newItems.add(dstPos, newItems.removeAt(srcPos))
        setItems(newItems.mapIndexed { idx, item -> item.copy(item.itemID, idx.toLong()) }.sortedBy { it.zOrder })
        notifyItemMoved(srcPos, dstPos)
        panel.updateItemsZOrder(items)
    }
}

/** Drags the z-order panel's rows up and down (no swipe). */
class ZOrderTouchCallback(val adapter: ZOrderItemAdapter) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
