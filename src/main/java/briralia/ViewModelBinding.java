package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layouts that hold a ShortcutViewModel; subclasses decide how setting it marks
 * them for rebind.
 */
public abstract class ViewModelBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public ShortcutViewModel viewModel;

    static {
        // Zero, meaning no flag bits are set.
        NO_FLAGS = 0;
    }

    public ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ShortcutViewModel shortcutViewModel);
}
