/*
 * Binds a seek bar to a view model, taking min and the change listener from the view model itself,
 * max from its state flow and progress from its live data. Setters and field observers OR bits
 * into dirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock
 * and refreshes only the views whose mask matches.
 */
package briralia

import android.view.View
import androidx.appcompat.widget.SeslSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

class SeekBarBindingImpl2(view: View, bindingComponent: DataBindingComponent?) : SeekBarBindingBase(bindingComponent, view, 2) {
    /**
     * Bits: 0x1 live data changed, 0x2 state flow changed, 0x4 view model replaced, 0x8 full
     * invalidation; the -1 start value is overwritten by invalidateAll in init.
     */
    var dirtyFlags: Long = -1
    val seekBar: SeslSeekBar

    init {
        val bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null)
        (bindings[0] as ConstraintLayout).tag = null
        this.seekBar = bindings[1] as SeslSeekBar
        this.seekBar.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setViewModel(viewModel: FlowStateLiveData?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        val j = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0
            flags
        }
        val safe: Int
        val i: Int
        var safeUnbox = 0
        val consumer: StateFlow<Any?>?
        val mutableLiveData: LiveData<Any?>?
        var consumer2: SeekBarChangeListener? = null
        val data = viewModel
        val j2 = j and 0xf
        if (j2 != 0L) {
            // Without a new view model or a full invalidation the min and listener stay untouched;
            // with a null view model they reset to 0 and no listener.
            if ((j and 0xc) == 0L || data == null) {
                safe = 0
            } else {
                consumer2 = data.callbacks
                safe = data.bufferCapacity
            }
            if ((j and 0xd) != 0L) {
                mutableLiveData = data?.liveData
                updateLiveDataRegistration(0, mutableLiveData)
                // A null live data or value unboxes to 0.
                safeUnbox = ViewDataBinding.safeUnbox(mutableLiveData?.value as Int?)
            }
            if ((j and 0xe) != 0L) {
                consumer = data?.stateFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, consumer)
                i = ViewDataBinding.safeUnbox(consumer?.value as Int?)
            } else {
                i = 0
            }
        } else {
            safe = 0
            safeUnbox = 0
            i = 0
        }
        // Worked case: a live data change sets only 0x1, which passes 0xd but not 0xc or 0xe, so
        // only the progress is rewritten.
        if ((j and 0xc) != 0L) {
            this.seekBar.min = safe
            ViewAnimations.interpolator
            this.seekBar.setOnSeekBarChangeListener(consumer2)
        }
        // Max is set before progress so the seek bar clamps the new progress against the new range
        // rather than the old one.
        if ((j and 0xe) != 0L) {
            this.seekBar.max = i
        }
        if ((j and 0xd) != 0L) {
            this.seekBar.progress = safeUnbox
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * Local field 0 is the live data and 1 the state flow, matching the registration indexes in
     * executeBindings; other fields or nonzero ids are not handled.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        if (i != 0) {
            if (i != 1) {
                return false
            }
            if (i2 != 0) {
                return false
            }
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        } else if (i2 != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        if (11 != i) {
            return false
        }
        setViewModel(obj as FlowStateLiveData?)
        return true
    }
}
