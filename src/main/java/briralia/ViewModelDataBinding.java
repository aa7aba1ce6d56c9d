/*
 * Base binding that holds an ItemViewModel for subclasses and requires them to implement
 * setViewModel. The constructor passes its arguments unchanged to ViewDataBinding.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelDataBinding extends ViewDataBinding {
    public static final int defaultBindingId = 0;

    public ItemViewModel viewModel;

    public ViewModelDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ItemViewModel viewModel);
}
