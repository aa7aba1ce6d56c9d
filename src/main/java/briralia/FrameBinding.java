/*
 * Abstract data binding for a layout holding a single FrameLayout container, with a
 * SearchViewModel variable that subclasses set through setViewModel.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    public SearchViewModel viewModel;
    public final FrameLayout container;

    static {
        NO_VALUE = 0;
    }

    public FrameBinding(DataBindingComponent component, View view, FrameLayout container) {
        // 3 is the local field count handed to ViewDataBinding.
        super((Object) component, view, 3);
        this.container = container;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
