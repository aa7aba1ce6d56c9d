package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that expose a ColorAttributeViewModel; subclasses decide how setViewModel
 * triggers a rebind.
 */
public abstract class ViewModelBinding3 extends ViewDataBinding {
    public static final int STABILITY = 0;
    public ColorAttributeViewModel viewModel;

    public abstract void setViewModel(ColorAttributeViewModel viewModel);

    public ViewModelBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
