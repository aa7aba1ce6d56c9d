/*
 * Data binding for a layout that observes nothing and has no variables. The constructor maps the
 * one root view, tags it and marks the binding dirty. Its only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears, both under the binding's lock.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the clock item's content (layout_clock_component_view_v3): its root frame only; the
 * layout binds no variable.
 */
public final class ClockComponentBinding extends ViewDataBinding {
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ClockComponentBinding(View view, DataBindingComponent component) {
        // mapBindings collects one view, the root frame, at index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ClockComponentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
