/*
 * Abstract ViewDataBinding base whose constructor passes the component, root view and observable
 * field count through unchanged.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    public AbstractViewBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
