/*
 * Abstract ViewDataBinding base that passes its constructor arguments straight to ViewDataBinding
 * and requires subclasses to implement bind().
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardsBindingBase
extends ViewDataBinding {
    public CardsBindingBase(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void bind();
}
