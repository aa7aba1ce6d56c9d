/*
 * Resizes a preview frame to match an item's size state flow. A new view model, a size emission or
 * a full rebind each set their own bit and request a rebind. executeBindings takes the bits and
 * reapplies the size for any of them.
 */
package briralia

import android.util.Size
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx

/**
 * Binding of layout_lock_item_preview_container: the preview of one item takes the item's layout
 * size from its view model (variable id 11, slot 0 the size StateFlow).
 */
class LayoutLockItemPreviewContainerBinding(view: View, component: DataBindingComponent?) : BaseItemBinding(component, view, 1) {
    val rootLayout: FrameLayout

    // 1 the size changed, 2 a new view model, 4 a full rebind; -1 applies everything first.
    private var dirtyFlags: Long = -1L

    init {
        // Maps only one view: the FrameLayout root at index 0.
        val bindings = mapBindings(component, view, 1, null, null)
        rootLayout = bindings[0] as FrameLayout
        rootLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setViewModel(viewModel: ItemViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        // Mask 7 covers all three bits, so every cause runs the same block.
        if ((flags and 7L) != 0L) {
            val flow = viewModel?.size
            // Registers the flow at slot 0, so each emission comes back through onFieldChange and
            // sets bit 1; null drops the earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow)
            val size = flow?.value as Size?
            val lp = rootLayout.layoutParams
            // A missing size or missing params keep the preview as it is.
            if (lp != null && size != null) {
                lp.width = size.width
                lp.height = size.height
                // Reassigning the params, rather than only editing them, makes the view request a
                // new layout. A size of 300 by 120 gives a 300 by 120 frame.
                rootLayout.layoutParams = lp
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (11 == variableId) {
            setViewModel(variable as ItemViewModel?)
            return true
        }
        return false
    }
}
