/*
 * Binds an AlphaRangeHolder view model to a seek bar. The max and change handler come from the
 * model, and progress and enabled come from two LiveData. Each change sets a bit in dirtyFlags
 * under a lock. executeBindings then takes and clears those bits and pushes only the view
 * properties they select.
 */
package briralia

import android.view.View

import androidx.appcompat.widget.SeslSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class SeekBarBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ViewModelBinding2(component, view, 2) {
    /**
     * Bit 1 means progress LiveData changed, 2 means enabled LiveData changed, 4 means view model
     * set, and 8 means full invalidation; init replaces the starting -1 with 8.
     */
    @JvmField
    var dirtyFlags = -1L

    @JvmField
    val seekBar: SeslSeekBar

    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))

    /**
     * Clears the tags used to locate the two views, then marks everything dirty so the first pass
     * sets every seek bar property.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        seekBar = bindings[1] as SeslSeekBar
        seekBar.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setViewModel(viewModel: AlphaRangeHolder?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        // Flags are read and zeroed together under the lock, so bits set while this pass runs are
        // kept for the next one.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var listener: SeekBarListener? = null
        var max: Int
        var progress: Int
        var enabled: Boolean
        // Example: if only progress changed, flags is 1, so the 0xd checks match and only
        // setProgress runs; the 0xc and 0xe checks miss, so max, listener and enabled stay as they
        // are on the view.
        if ((0xfL and flags) != 0L) {
            // Without a view model the listener is removed and max becomes 0.
            if ((flags and 0xcL) != 0L && viewModel != null) {
                listener = viewModel.seekBarChangeHandler
                max = viewModel.max
            } else {
                listener = null
                max = 0
            }
            if ((flags and 0xdL) != 0L) {
                val progressData = viewModel?.progress
                // Registering under local ids 0 and 1 routes later LiveData changes to
                // onFieldChange; safeUnbox turns a missing value into 0 or false.
                updateLiveDataRegistration(0, progressData)
                progress = ViewDataBinding.safeUnbox(progressData?.getValue() as Int?)
            } else {
                progress = 0
            }
            if ((flags and 0xeL) != 0L) {
                val enabledData = viewModel?.enabled
                updateLiveDataRegistration(1, enabledData)
                enabled = ViewDataBinding.safeUnbox(enabledData?.getValue() as Boolean?)
            } else {
                enabled = false
            }
        } else {
            enabled = false
            progress = 0
            max = 0
        }
        if ((flags and 0xcL) != 0L) {
            seekBar.setMin(0)
            seekBar.setMax(max)
            seekBar.setOnSeekBarChangeListener(listener)
        }
        if ((flags and 0xdL) != 0L) {
            seekBar.setProgress(progress)
        }
        if ((flags and 0xeL) != 0L) {
            seekBar.setEnabled(enabled)
            seekBar.setFocusable(enabled)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Local id 0 (progress) sets bit 1 and local id 1 (enabled) sets bit 2, in both cases only for
     * field id 0; any other combination reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                    return true
                }
            }
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (11 == variableId) {
            setViewModel(variable as AlphaRangeHolder?)
            return true
        }
        return false
    }
}
