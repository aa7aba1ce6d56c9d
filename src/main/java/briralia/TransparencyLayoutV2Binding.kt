package briralia

import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

/**
 * Binding of transparency_layout_v2: the seek bar shows the view model's transparency (slot 0,
 * variable id 11 the view model) and sends the user's changes to it.
 */
class TransparencyLayoutV2Binding(view: View, component: DataBindingComponent?) : ViewDataBinding(component, view, 1) {
    val seekBar: SeekBar
    var mViewModel: TransparencyViewModel? = null

    // 1 the transparency changed, 2 a new view model, 4 a full rebind; -1 applies everything first.
    private var dirtyFlags: Long = -1L

    init {
        val bindings = mapBindings(component, view, 2, null, null)
        bindings[0]?.let { (it as View).setTag(null) }
        seekBar = bindings[1] as SeekBar
        seekBar.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    fun setViewModel(viewModel: TransparencyViewModel?) {
        this.mViewModel = viewModel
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
        val viewModel = this.mViewModel
        if ((flags and 6L) != 0L) {
            seekBar.setOnSeekBarChangeListener(viewModel?.seekBarListener)
        }
        if ((flags and 7L) != 0L) {
            val liveData = viewModel?.transparencyLive
            updateLiveDataRegistration(0, liveData)
            // A missing value shows an opaque item (0 % transparent).
            seekBar.progress = safeUnbox(liveData?.value)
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
            setViewModel(variable as TransparencyViewModel?)
            return true
        }
        return false
    }
}
