/*
 * Base for a generated data-binding class whose layout binds a FlowLiveDataViewModel; subclasses
 * implement setModel to receive it.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CornerRadiusBinding extends ViewDataBinding {
    public static final int version = 0;
    public FlowLiveDataViewModel model;

    public CornerRadiusBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setModel(FlowLiveDataViewModel flowLiveDataViewModel);
}
