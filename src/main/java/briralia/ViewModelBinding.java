/*
 * Abstract data binding base for the custom shortcut layout, holding a ShortcutViewModel that
 * subclasses bind through setViewModel.
 */
package briralia;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.systemui.briralia.R;

public abstract class ViewModelBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public ShortcutViewModel mViewModel;

    static {
        NO_FLAGS = 0;
    }

    public ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ShortcutViewModel shortcutViewModel);

    public static ViewModelBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_custom_shortcut_view, null, false);
    }
}
