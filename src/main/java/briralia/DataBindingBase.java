/*
 * Extends ViewDataBinding with two public fields, an untyped data object and a CoroutineViewModel,
 * and hands its constructor arguments to the superclass unchanged.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
    public Object data;
    public CoroutineViewModel viewModel;

    public DataBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
