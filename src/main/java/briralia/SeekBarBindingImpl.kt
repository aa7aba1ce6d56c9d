/*
 * Binds one SeslSeekBar to a FlowLiveDataViewModel: the model supplies the max, the change
 * listener and a LiveData whose value becomes the progress. Changes are recorded as bits in
 * dirtyFlags under a lock. executeBindings then takes and clears those bits and pushes only the
 * affected values to the view. setModel, LiveData notifications and invalidateAll each set bits
 * and request a rebind.
 */
package briralia

import android.view.View
import androidx.appcompat.widget.SeslSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

class SeekBarBindingImpl(root: View?, bindingComponent: DataBindingComponent?) :
    CornerRadiusBinding(
        bindingComponent,
        root, 1
    ) {

    // view fields
    private val seekBar: SeslSeekBar

    // runtime
    private var dirtyFlags: Long = -1

    override fun onFieldChange(fieldId: Int, data: Any?, changedFieldId: Int): Boolean {
        when (fieldId) {
            0 -> return onChangeProgressLiveData(data as LiveData<Int?>?, changedFieldId)
        }
        return false
    }

    private fun onChangeProgressLiveData(liveData: LiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = (dirtyFlags or  DIRTY_FLAGS_OF_LONG_VALUE_1)
                return true
            }

        }
        return false
    }

    override fun executeBindings() {
        val pDirtyFlags: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0
            flags
        }

        val viewModel = model

        var  progressLiveData: LiveData<Int>? = null

        if (viewModel != null) {
            progressLiveData = viewModel.valueLiveData as LiveData<Int>
        }

        var min = 0
        var max = 0
        var listener: SeslSeekBar.OnSeekBarChangeListener? = null

        // With flags 0x1 from a LiveData change, the 7 test passes but the 6 test fails, so only
        // setProgress runs and the max and listener stay as they were. Flags 0x2 from setModel and
        // 0x4 from invalidateAll pass both tests.
        if ((pDirtyFlags and 7L) != 0L) {
            if ((pDirtyFlags and 6L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.changeObserver
                    listener = viewModel.handler
                    // read viewModel.limit
                    max = viewModel.limit
                }

            }
            // Registering under field id 0 observes the current LiveData, or nothing if it is
            // null, so later changes arrive at onFieldChange.
            updateLiveDataRegistration(0, progressLiveData)

            if (progressLiveData != null) {
                // read progress.getValue()
                min = safeUnbox(progressLiveData.value)
            }
        }
        // batch finished
        if ((pDirtyFlags and 6L) != 0L) {
            seekBar.setMin(0)
            seekBar.setMax(max)
            seekBar.setOnSeekBarChangeListener(listener)
        }
        if ((pDirtyFlags and 7L) != 0L) {
            seekBar.setProgress(min)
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

    /**
     * Value 4 replaces any pending bits and passes both the 6 and 7 tests, so a full rebind
     * follows.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 11, the model, is accepted; any other id returns false.
        if (11 == variableId) {
            setModel(variable as FlowLiveDataViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    init {
        val bindings =
            ViewDataBinding.mapBindings(bindingComponent, root!!, 2, null, null)
        val constraintLayout: ConstraintLayout = bindings[0] as ConstraintLayout
        constraintLayout.setTag(null)
        seekBar = bindings[1] as SeslSeekBar
        seekBar.tag = null
        setRootTag(root)

        invalidateAll()
    }

    override fun setModel(viewModel: FlowLiveDataViewModel?) {
        this.model = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or  DIRTY_FLAGS_OF_LONG_VALUE_2
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    companion object {
        /* flag mapping
        flag 0 (0x1L): progressLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
        private const val DIRTY_FLAGS_OF_LONG_VALUE_1 = 0x1L
        private const val DIRTY_FLAGS_OF_LONG_VALUE_2 = 0x2L
    }
}
