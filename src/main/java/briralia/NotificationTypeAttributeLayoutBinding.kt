package briralia

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem

/**
 * Binding of notification_type_attribute_layout: one button per shown notification type (cards,
 * icons, dots), checked by the item's type (slot 0, variable id 11 the view model); the user's
 * choice goes to the view model.
 */
class NotificationTypeAttributeLayoutBinding(view: View, component: DataBindingComponent?) : ViewDataBinding(component, view, 1) {
    val typeButtons: Map<NotificationItem.Type, RadioButton>
    var mViewModel: NotificationTypeAttributeViewModel? = null

    // 1 the type changed, 2 a new view model, 4 a full rebind; -1 applies everything first.
    private var dirtyFlags: Long = -1L

    init {
        val bindings = mapBindings(component, view, 4, null, null)
        (bindings[0] as View).setTag(null)
        typeButtons = linkedMapOf(
            NotificationItem.Type.Card to bindings[1] as RadioButton,
            NotificationItem.Type.Icon to bindings[2] as RadioButton,
            NotificationItem.Type.Dot to bindings[3] as RadioButton,
        )
        typeButtons.values.forEach { it.setTag(null) }
        setRootTag(view)
        invalidateAll()
    }

    fun setViewModel(viewModel: NotificationTypeAttributeViewModel?) {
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
        if ((flags and 7L) != 0L) {
            val liveData = viewModel?.typeLive
            updateLiveDataRegistration(0, liveData)
            val type = liveData?.value
            // The listeners are taken off while the bound type is set, so only the user's own
            // choice reaches the view model.
            for ((buttonType, button) in typeButtons) {
                button.setOnCheckedChangeListener(null)
                button.isChecked = buttonType == type
                button.setOnCheckedChangeListener(viewModel?.let { vm ->
                    CompoundButton.OnCheckedChangeListener { _, checked -> if (checked) vm.setType(buttonType) }
                })
            }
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
            setViewModel(variable as NotificationTypeAttributeViewModel?)
            return true
        }
        return false
    }
}
