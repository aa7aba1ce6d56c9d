/*
 * Base for a data binding that holds a label TextView and two settable models, with subclasses
 * supplying the setters.
 */
package briralia;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public static final int BINDING_COUNT;
    public LiveDataViewModel dataModel;
    public TextViewAttributeViewModel viewModel;
    public final TextView labelView;

    static {
        BINDING_COUNT = 0;
    }

    public ViewBindingBase(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        // The 2 is the count of local observable fields that ViewDataBinding tracks for this
        // binding.
        super((Object) dataBindingComponent, view, 2);
        this.labelView = textView;
    }

    /**
     * The model fields are not final, so these setters can replace them after construction.
     */
    public abstract void setViewModel(TextViewAttributeViewModel textViewAttributeViewModel);

    public abstract void setDataModel(LiveDataViewModel liveDataViewModel);
}
