/*
 * Declares two Uri aliases and the abstract base binding for a panel with one recycler view and a
 * view model.
 */
package briralia

import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The entries of the lock icon panel's lists (LockIconUriFlow emits them as uris). */
typealias IndexItem = Uri
/**
 * Both aliases name the same Uri type, so values pass between them without conversion.
 */
typealias IconChangeEntity = Uri

/**
 * Base binding of lockicon_attribute_layout: the lock icon panel's icon list (its adapter and
 * layout manager are set by the panel's view builder) and the panel's view model (variable id 11).
 */
abstract class ListBinding(component: DataBindingComponent?, view: View, @JvmField val recyclerView: RecyclerView) :
    ViewDataBinding(component, view, 2) {
    /**
     * Starts null and is exposed to Java as a plain field.
     */
    @JvmField
    var viewModel: LockIconAttributeViewModel? = null

    abstract fun setViewModel(viewModel: LockIconAttributeViewModel?)
}
