package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of lockicon_attribute_layout: the lock icon panel's icon list (its adapter and layout
 * manager are set by the panel's view builder) and the list's view model (variable id 11).
 */
class LockiconAttributeLayoutBinding(view: View, component: DataBindingComponent?) : ViewDataBinding(component, view, 0) {
    val iconList: RecyclerView
    var mViewModel: LockIconListViewModel? = null

    // 1 a new view model, 2 a full rebind; -1 applies everything first.
    private var dirtyFlags: Long = -1L

    init {
        val bindings = mapBindings(component, view, 2, null, null)
        (bindings[0] as View).setTag(null)
        iconList = bindings[1] as RecyclerView
        iconList.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    fun setViewModel(viewModel: LockIconListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    // The list's rows come from the adapter; nothing in the layout itself binds a value.
    override fun executeBindings() {
        synchronized(this) { dirtyFlags = 0L }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (11 == variableId) {
            setViewModel(variable as LockIconListViewModel?)
            return true
        }
        return false
    }
}
