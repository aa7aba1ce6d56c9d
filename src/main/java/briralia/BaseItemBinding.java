/*
 * Keeps the item view model in a public field that subclass bindings read, and leaves storing and
 * applying it to each subclass.
 */
package briralia;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layouts that show one lock screen item (the editor container and the preview
 * container). Subclasses push the item's view model into their views.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public ItemViewModel viewModel;

    public BaseItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The cast picks ViewDataBinding's Object-typed constructor.
        super((Object) bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ItemViewModel viewModel);
}
