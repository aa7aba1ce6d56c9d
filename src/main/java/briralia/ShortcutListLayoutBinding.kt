/*
 * Holds the view model in a public field that starts null and leaves setViewModel abstract for the
 * concrete binding; the constructor's arguments go straight to ViewDataBinding.
 */
package briralia

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Base binding of custom_shortcut_list_attribute_layout (the custom shortcut list panel): the
 * shortcut list's view model (variable id 7); CustomShortcutListAttributeLayoutBinding binds it.
 */
abstract class ShortcutListLayoutBinding(bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField var viewModel: CustomShortcutViewModel? = null

    abstract fun setViewModel(customShortcutViewModel: CustomShortcutViewModel?)
}
