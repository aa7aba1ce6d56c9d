/*
 * Keeps the panel's view model in a public field and leaves storing and applying it to the
 * subclass's setViewModel.
 */
package briralia;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of custom_shortcut_position_attribute_layout (the custom shortcut position panel):
 * it holds the panel's view model; CustomShortcutPositionAttributeLayoutBinding binds it.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public CustomShortcutPositionViewModel mViewModel;

    public BaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The cast picks ViewDataBinding's Object-typed constructor rather than the
        // DataBindingComponent one.
        super((Object) bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(CustomShortcutPositionViewModel viewModel);
}
