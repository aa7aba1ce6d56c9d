/*
 * Data-binding base for a layout with a linear container and a text label, bound to an
 * AodSwitchViewModel that subclasses set through bindModel.
 */
package briralia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDataBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView label;
    public AodSwitchViewModel model;

    public abstract void bindModel(AodSwitchViewModel aodSwitchViewModel);

    public LayoutDataBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, TextView textView) {
        // The 2 is passed to ViewDataBinding as its number of observed local fields.
        super((Object) dataBindingComponent, view, 2);
        this.container = linearLayout;
        this.label = textView;
    }
}
