/*
 * Data binding base for a layout with an icon and a label. It holds both views and a view model
 * that subclasses set through setViewModel.
 */
package briralia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int dirtyFlags = 0;
    public final ImageView iconView;
    public final TextView labelView;
    public AbstractLiveDataHolder viewModel;

    public IconLabelBinding(DataBindingComponent bindings, View root, ImageView iconView, TextView labelView) {
        // The trailing 1 is the number of observed local fields reserved by the base binding.
        super((Object) bindings, root, 1);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setViewModel(AbstractLiveDataHolder viewModel);
}
