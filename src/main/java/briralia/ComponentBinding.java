/*
 * Abstract base that only forwards the binding component, root view and observed field count to
 * ViewDataBinding; subclasses do the binding.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the widget settings panel's content (widgetconfig_layout); it binds no fields.
 */
public abstract class ComponentBinding extends ViewDataBinding {
    public ComponentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
