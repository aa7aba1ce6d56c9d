package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that expose a LockScreenItemState (the ColorAttributeViewModel); subclasses decide how setViewModel
 * triggers a rebind.
 */
public abstract class ViewModelBinding3 extends ViewDataBinding {
    public static final int STABILITY = 0;
    public LockScreenItemState viewModel;

    public abstract void setViewModel(LockScreenItemState viewModel);

    public ViewModelBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
