package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base binding of fingerprint_effect_attribute_layout (the fingerprint panel's effect list): the
 * list and its view model (variable id 11); RecyclerViewBinding3 binds it.
 */
abstract class RecyclerBindingBase(bindingComponent: DataBindingComponent?, root: View, @JvmField val recyclerView: RecyclerView) :
    ViewDataBinding(bindingComponent, root, 1) {
    @JvmField var mViewModel: JsonFileListViewModel? = null

    abstract fun setViewModel(viewModel: JsonFileListViewModel?)
}
