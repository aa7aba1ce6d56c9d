/*
 * Abstract data-binding base that keeps an AlphaRangeHolder view model field for subclasses to
 * fill through setViewModel, passing construction straight to ViewDataBinding.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public AlphaRangeHolder viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public abstract void setViewModel(AlphaRangeHolder viewModel);

    public ViewModelBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
