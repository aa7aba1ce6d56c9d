/*
 * A ViewDataBinding base for the help text layout: the view model sits in a public field visible
 * to Java, null until set, and subclasses implement setViewModel.
 */
package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binding of layout_help_text_v3: the help text in its colour and shadow
 * (TextViewShadowBinding binds ItemSpecViewModel into it).
 */
abstract class TextViewShadowBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField
    var mViewModel: ItemSpecViewModel? = null

    abstract fun setViewModel(viewModel: ItemSpecViewModel?)
}
