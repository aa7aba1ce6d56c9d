/*
 * Binds a view model's lock-icon and unlock-icon `LiveData` lists to a `RecyclerView`. Setters and
 * change callbacks only set bits in `dirtyFlags` under the object's lock. `executeBindings` then
 * takes and clears those bits, re-registers observers on the current `LiveData`, and refreshes the
 * adapter for each list that has a value.
 */
package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

class ListBindingImpl(
    bindingComponent: DataBindingComponent?,
    view: View,
    recyclerView: RecyclerView
) : ListBinding(bindingComponent, view, recyclerView) {

    /**
     * Bit 1 means the lock list changed, bit 2 the unlock list changed, bit 4 the view model was
     * replaced, and bit 8 everything is invalid. Every access happens inside `synchronized(this)`.
     */
    private var dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing clears any other pending bits. That is harmless because
            // 8 falls inside both the 13 and the 14 masks, so both lists are rebound.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 11 is handled. Any other id returns `false`, and no state is touched.
        return if (11 == variableId) {
            setViewModel(value as LockIconAttributeViewModel?)
            true
        } else {
            false
        }
    }

    override fun setViewModel(viewModel: LockIconAttributeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    private fun onChangeViewModelLockIconLiveData(liveData: LiveData<List<IndexItem>>?, fieldId: Int): Boolean {
        // Only field id 0 marks the list dirty. Any other field id returns `false`, so no rebind
        // is triggered.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelUnlockIconLiveData(liveData: LiveData<List<IndexItem>>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelLockIconLiveData(value as LiveData<List<IndexItem>>?, fieldId)
            1 -> onChangeViewModelUnlockIconLiveData(value as LiveData<List<IndexItem>>?, fieldId)
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives while
            // binding runs sets fresh bits and gets its own later pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: LockIconAttributeViewModel? = this.viewModel
        var lockIconValue: List<IndexItem>? = null
        var unlockIconValue: List<IndexItem>? = null
        if ((dirtyFlags and 0xFL) != 0L) {
            // 13 is 8, 4 and 1, so the lock list is re-read when everything is invalid, when the
            // view model changed, or when that list changed. The unlock check below uses 14, which
            // is 8, 4 and 2.
            if ((dirtyFlags and 13L) != 0L) {
                val lockIconLiveData = viewModel?.lockIconLiveData
                // Slot 0 is the id that `onFieldChange` later receives. A null view model passes
                // null here, and no list value is read.
                updateLiveDataRegistration(0, lockIconLiveData)
                lockIconValue = lockIconLiveData?.value
            }
            if ((dirtyFlags and 14L) != 0L) {
                val lockIconUnlockLiveData = viewModel?.unlockIconLiveData
                updateLiveDataRegistration(1, lockIconUnlockLiveData)
                unlockIconValue = lockIconUnlockLiveData?.value
            }
        }
        // For example, dirty = 1 gives 1 and 13 = 1, so the lock path refreshes, while 1 and 14 =
        // 0 skips the unlock path. With dirty = 4 or 8, both paths can call `notifyDataSetChanged`
        // in the same pass.
        if ((dirtyFlags and 13L) != 0L) {
            if (lockIconValue != null) {
                this.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        if ((dirtyFlags and 14L) != 0L) {
            if (unlockIconValue != null) {
                this.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
