/*
 * Base data binding for a layout whose root holds a FrameLayout container. Its WidgetItemViewModel
 * variable is set through the abstract setViewModel.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutDataBinding extends ViewDataBinding {
    public static final int DEFAULT_COUNT = 0;
    public final FrameLayout container;
    public WidgetItemViewModel viewModel;

    public FrameLayoutDataBinding(DataBindingComponent component, View root, FrameLayout container) {
        // The third argument is the localFieldCount that ViewDataBinding reserves for observed
        // fields.
        super((Object) component, root, 2);
        this.container = container;
    }

    public abstract void setViewModel(WidgetItemViewModel vm);
}
