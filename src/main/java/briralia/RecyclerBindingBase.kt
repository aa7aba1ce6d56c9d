/*
 * Abstract data binding base. Its secondary constructor fixes the local field count at 1 and
 * stores the list view. The primary constructor leaves recyclerView unset, so it must be assigned
 * before its first read, or lateinit throws UninitializedPropertyAccessException. setViewModel
 * does nothing here, and subclasses override it.
 */
package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base binding of the attribute panels' lists: fingerprint_effect_attribute_layout (the fingerprint
 * panel's effect list and its view model, variable id 11; RecyclerViewBinding3 binds it) and
 * punch_hole_attribute_layout (RecyclerViewBinding2, whose list the mapper sets after construction).
 */
abstract class RecyclerBindingBase(bindingComponent: Any?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount) {
    lateinit var recyclerView: RecyclerView
    @JvmField var mViewModel: JsonFileListViewModel? = null

    constructor(bindingComponent: DataBindingComponent?, root: View, recyclerView: RecyclerView) : this(bindingComponent, root, 1) {
        this.recyclerView = recyclerView
    }

    open fun setViewModel(viewModel: JsonFileListViewModel?) {}
}
