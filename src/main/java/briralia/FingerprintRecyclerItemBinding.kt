/*
 * Keeps the card given at construction and two view model fields, each null until set. Two
 * observed fields are declared to ViewDataBinding, and the subclass implements the two setters.
 */
package briralia

import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Base binding of fingerprint_recycler_view_holder_item (one row of the fingerprint panel's effect
 * list): the row's card, the list's view model (variable id 2) and the row's view model (11);
 * FingerprintRecyclerViewHolderItemBinding binds it.
 */
abstract class FingerprintRecyclerItemBinding(bindingComponent: DataBindingComponent?, root: View, @JvmField val rootView: CardView) :
    ViewDataBinding(bindingComponent, root, 2) {
    /**
     * Typed as the list's view model and null until set.
     */
    @JvmField var testData: JsonFileListViewModel? = null
    @JvmField var itemViewModel: SelectedTabViewModel? = null

    abstract fun setItemData(aVar: JsonFileListViewModel?)

    abstract fun setItemViewModel(bVar: SelectedTabViewModel?)
}
