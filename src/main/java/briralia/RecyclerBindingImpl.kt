package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RecyclerBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : ViewModelBinding3(bindingComponent, root, 0) {
    /**
     * Starts with every bit set, so the first executeBindings treats all fields as dirty.
     */
    private var dirtyFlags: Long = -1

    private val recyclerView: RecyclerView = bindings[0] as RecyclerView

    constructor(root: View, bindingComponent: DataBindingComponent) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    init {
        recyclerView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setViewModel(viewModel: LockScreenItemState?) {
        super.viewModel = viewModel
        synchronized(this) {
            // Bit 1 marks the view model as changed; bit 2 is set by invalidateAll.
            dirtyFlags = dirtyFlags or 1
        }
        // 11 is the id this binding accepts in setVariable for the view model.
        notifyPropertyChanged(11)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending view-model bit is dropped; the adapter is
            // still rebound because mask 3 covers bit 2.
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(index: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            11 -> {
                // Call the typed setViewModel method
                setViewModel(value as LockScreenItemState?)
                true
            }
            
            else -> false
        }
    }

    override fun executeBindings() {
        val viewModel: LockScreenItemState?
        val dirtyFlags: Long
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving while binding sets
            // new flags and triggers another pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        viewModel = super.viewModel
        // Mask 3 covers both the view-model bit and the invalidate bit; a null view model sets a
        // null adapter.
        val adapterVal = if (dirtyFlags and 3L != 0L) viewModel?.colorState else null
        if (dirtyFlags and 3L != 0L) {
            recyclerView.adapter = adapterVal
        }
    }
}
