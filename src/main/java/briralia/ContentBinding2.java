/*
 * Abstract data-binding base whose bound variable is an AlphaViewModel; subclasses implement
 * setViewModel, and FLAGS_DEFAULT is fixed at 0.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
    public static final int FLAGS_DEFAULT;
    public AlphaViewModel viewModel;

    static {
        FLAGS_DEFAULT = 0;
    }

    public abstract void setViewModel(AlphaViewModel alphaViewModel);

    public ContentBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
