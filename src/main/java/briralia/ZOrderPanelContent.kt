package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * z-order first (a reversed list), each row the item's preview; dragging a row moves it, and its Done
 * button dismisses the panel.
 */
class ZOrderPanelContent(val kind: Int, val first: Any?, val second: Any?) : (Context, LifecycleOwner, LayoutInflater) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Context, owner: LifecycleOwner, inflater: LayoutInflater): Any? {
        val panelFactory = first as ZOrderPanelFactory
        val dismiss = second as () -> Any?
        val root = inflater.inflate(R.layout.layout_z_order_editor, null, false)
        // The rows are the first commit's z-order adapter (ListAdapter), each an item's preview.
        val adapter = ListAdapter(HapticFeedbackSource(panelFactory, 14))
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
        recyclerView.adapter = adapter
        ItemTouchHelper(ZOrderTouchCallback(TagDispatchFunction2(8, panelFactory, adapter))).attachToRecyclerView(recyclerView)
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

/**
 * Drags the z-order panel's rows up and down (no swipe); a row dragged onto another runs the move
 * (TagDispatchFunction2 8) with the two positions.
 */
class ZOrderTouchCallback(val move: (Any?, Any?) -> Any?) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        move(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
