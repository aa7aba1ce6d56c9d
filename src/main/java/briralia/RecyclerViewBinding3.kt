/*
 * Binds a view model to a RecyclerView's enabled state and its adapter refresh. Setters and the
 * live-data callback OR bits into mDirtyFlags under a lock and request a rebind. executeBindings
 * then takes and clears the flags atomically, re-reads dialogEnabled and jsonFileNameList, and
 * applies only the parts whose bits were set.
 */
package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewBinding3(bindingComponent: DataBindingComponent?, root: View, recyclerView: RecyclerView) : RecyclerBindingBase(bindingComponent, root, recyclerView) {

    // Bit 1: enabled live data, bit 2: view model, bit 4: full rebind.
    var mDirtyFlags: Long = 0L

    override fun setViewModel(viewModel: JsonFileListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        // 11 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        var equalizerEnabled = false
        var fileNames: Any? = null
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        // Mask 7 matches any set bit; with flags 1 the block still runs, but the list stays null
        // because 6 and 1 is 0.
        if ((7L and dirtyFlags) != 0L) {
            val list = if ((6L and dirtyFlags) != 0L && viewModel != null) viewModel.jsonFileNameList else null
            val liveData = viewModel?.dialogEnabled?.value as LiveData<*>?
            updateLiveDataRegistration(0, liveData)
            // safeUnbox maps null to false, so a missing view model or value disables the list.
            equalizerEnabled = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
            fileNames = list
        }
        if ((7L and dirtyFlags) != 0L) {
            this.recyclerView.setEnabled(equalizerEnabled)
        }
        if ((6L and dirtyFlags) != 0L && fileNames != null) {
            this.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 4 outright, and since 4 lies inside masks 7 and 6, every branch of
            // executeBindings runs.
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(index: Int, any: Any?, fieldId: Int): Boolean {
        if (index != 0) {
            return false
        } else if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            return true
        }
    }

    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        if (11 == variableId) {
            setViewModel(viewModel as JsonFileListViewModel?)
            return true
        } else {
            return false
        }
    }
}
