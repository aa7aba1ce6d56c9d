/*
 * Base binding for a layout whose root is a FrameLayout, holding a SettingItemState view model
 * that subclasses set through setViewModel.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final FrameLayout rootView;
    public SettingItemState viewModel;

    static {
        NO_FLAGS = 0;
    }

    public FrameBinding2(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        // The final 0 tells ViewDataBinding that this base observes no local fields.
        super((Object) dataBindingComponent, view, 0);
        this.rootView = frameLayout;
    }

    public abstract void setViewModel(SettingItemState settingItemState);
}
