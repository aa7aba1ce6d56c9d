/*
 * Abstract data-binding base whose subclasses must supply refreshBindings; the constructor only
 * forwards to ViewDataBinding.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding4 extends ViewDataBinding {
    public abstract void refreshBindings();

    public ContentBinding4(Object component, View root, int state) {
        super(component, root, state);
    }
}
