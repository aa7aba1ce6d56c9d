/*
 * Binds a floating button view to its layout view model. Setting the view model marks it dirty and
 * requests a rebind. executeBindings then reads the published position, ratio and button size and
 * pushes them into the FloatingButtonView. Updates to the position LiveData mark the binding dirty
 * again, so a new pass follows. The dirty flags are a bit set guarded by the binding's monitor:
 * bit 1 is the position LiveData, bit 2 the view model and bit 4 invalidateAll.
 */
package briralia

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import com.samsung.systemui.lockstar.R
import com.samsung.systemui.lockstar.presentation.view.floating.list.FloatingButtonView

class FloatingButtonBinding(
    bindingComponent: DataBindingComponent?,
    view: View,
    floatingButton: FloatingButtonView
) : FloatingBindingBase(bindingComponent, view, floatingButton) {

    /**
     * Bit set of pending changes. Any non-zero value means a rebind is due.
     */
    var dirtyFlags: Long = 0x0L

    override fun setViewModel(viewModel: FloatingLayoutViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val j: Long
        // Flags are read and cleared under the lock. A change arriving during the pass sets fresh
        // bits for a later pass and is not lost.
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0
        }
        val vm: FloatingLayoutViewModel? = viewModel
        // All three bits lead to the same full update. Flags 1 from a LiveData change and 4 from
        // invalidateAll both give a non-zero mask.
        val _return: Long = j and 0x7L
        var vmRatioFloatJava = 0.0f
        var vmButtonSizeFloat = 0.0f
        var androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutputGetValue: Float? = null
        if (_return != 0L) {
            val androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutput: LiveData<*>?
            if (vm != null) {
                androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutput = vm.positionOutput
                vmButtonSizeFloat = vm.buttonSize
                vmRatioFloatJava = vm.ratio
            } else {
                androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutput = null
            }
            // Observes the position LiveData under local field id 0, so its updates arrive in
            // onFieldChange. A null view model passes null here.
            updateLiveDataRegistration(0, androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutput)
            if (androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutput != null) {
                androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutputGetValue =
                    androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutput.value as Float?
            }
        }
        if (_return != 0L) {
            val _return_1: FloatingButtonView = floatingButton
            // The button is only repositioned once a position has been published
            if (androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutputGetValue != null) {
                _return_1.anchorTop = androidxLifecycleLiveDataKotlinFloatNullableVmPositionOutputGetValue
                // Ratio and button size are applied only together with a non-null position, just
                // before updatePosition is called.
                _return_1.anchorBottom = vmRatioFloatJava
                _return_1.bottomInset = vmButtonSizeFloat
                _return_1.updatePosition()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) { return true; } else { return false; };
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only bit 4, which executeBindings handles like any other change, so every value
            // is read again.
            dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Local field 0 is the position LiveData registered in executeBindings. Other ids report no
     * change.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, id: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelPositionOutput(
                value as LiveData<*>?,
                id
            );
        }
        return false;
    }

    private fun onChangeViewModelPositionOutput(positionOutput: LiveData<*>?, fieldId: Int): Boolean {
        // Only field id 0 marks bit 1. Returning true signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1;
                return true;
            }
        }
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var _return = true;
        // Variable id 11 carries the view model. Any other id is refused with false.
        if (11 == variableId) {
            setViewModel(variable as FloatingLayoutViewModel?);
        } else {
            _return = false;
        }
        return _return;
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Records button_container as view index 1 for the binding's view lookup.
            sViewsWithIds.put(R.id.button_container, 1)
        }
    }
}
