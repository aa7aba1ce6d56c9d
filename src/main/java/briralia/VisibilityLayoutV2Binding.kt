/*
 * Binds a switch to a VisibilityViewModel both ways: the model's isVisibleLive value drives the
 * switch, and user toggles go back through setVisible. Changes set bits in a dirty mask under this
 * object's lock, and executeBindings takes and clears the mask before applying them.
 */
package briralia

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binding of visibility_layout_v2: the switch shows whether the item is visible (slot 0, variable
 * id 11 the view model) and sends the user's changes to the view model.
 */
class VisibilityLayoutV2Binding(view: View, component: DataBindingComponent?) : ViewDataBinding(component, view, 1) {
    val visibilitySwitch: CompoundButton
    var mViewModel: VisibilityViewModel? = null

    // 1 the visibility changed, 2 a new view model, 4 a full rebind; -1 applies everything first.
    private var dirtyFlags: Long = -1L

    init {
        val bindings = mapBindings(component, view, 2, null, null)
        bindings[0]?.let { (it as View).setTag(null) }
        visibilitySwitch = bindings[1] as CompoundButton
        visibilitySwitch.setTag(null)
        setRootTag(view)
        // Replaces the initial -1 mask with 4 and asks for the first pass, so the switch is set
        // even before any view model arrives.
        invalidateAll()
    }

    fun setViewModel(viewModel: VisibilityViewModel?) {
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
        // Any of the bits 1, 2 or 4 triggers the same full pass; for example a new view model (2)
        // followed by a value change (1) gives mask 3, handled once.
        if ((flags and 7L) != 0L) {
            val liveData = viewModel?.isVisibleLive
            // Moves observation of slot 0 to the current model's LiveData, or ends it when the
            // model is null.
            updateLiveDataRegistration(0, liveData)
            // The listener is taken off while the bound value is set, so only the user's own
            // changes reach the view model.
            visibilitySwitch.setOnCheckedChangeListener(null)
            // safeUnbox turns a null model or a value not yet set into false, so the switch then
            // shows off.
            visibilitySwitch.isChecked = safeUnbox(liveData?.value)
            visibilitySwitch.setOnCheckedChangeListener(
                viewModel?.let { vm -> CompoundButton.OnCheckedChangeListener { _, checked -> vm.setVisible(checked) } }
            )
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
            setViewModel(variable as VisibilityViewModel?)
            return true
        }
        return false
    }
}
