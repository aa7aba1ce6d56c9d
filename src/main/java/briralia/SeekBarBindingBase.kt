/*
 * The viewModel field starts null and is written through the abstract setViewModel, which the
 * concrete binding implements; the constructor's arguments pass straight to ViewDataBinding.
 */
package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binding of notification_count_attribute_layout_v3: the notification count's seek bar
 * (SeekBarBindingImpl2 binds FlowStateLiveData into it).
 */
abstract class SeekBarBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField
    var viewModel: FlowStateLiveData? = null

    abstract fun setViewModel(viewModel: FlowStateLiveData?)
}
