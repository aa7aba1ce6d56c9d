/*
 * Wraps an already inflated root that must itself be the LinearLayout, or construction fails with
 * ClassCastException. Nothing is observed, so every binding method is a no-op.
 */
package briralia

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binding of common_attributes_container: the column the item's attribute panels are added to.
 * It binds no variables.
 */
class CommonAttributesContainerBinding(view: View, bindingComponent: DataBindingComponent?) :
    ViewDataBinding(bindingComponent, view, 0) {
    @JvmField
    val attributesContainer: LinearLayout = view as LinearLayout

    init {
        // Clearing the layout's binding tag before setRootTag lets the root carry this binding
        // instead.
        attributesContainer.tag = null
        setRootTag(view)
    }

    override fun executeBindings() {}

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
