/*
 * Binding with no bound expressions. The dirty flag only records whether a rebind is pending, and
 * executing bindings just clears it.
 */
package briralia;

import android.view.View;

public final class DataBindingImpl extends ComponentBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the instance lock keeps this consistent with the locked reads in
            // hasPendingBindings.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, so hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is recognised. It accepts null alone, and any non-null value throws
        // ClassCastException.
        if (11 != variableId) {
            return false;
        }
        if (variable != null) {
            throw new ClassCastException();
        }
        return true;
    }

    public DataBindingImpl(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
