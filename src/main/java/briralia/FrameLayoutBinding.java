/*
 * A data binding for a plain FrameLayout that has no variables or observed fields. Its only state
 * is dirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0,
 * and hasPendingBindings reports whether it is nonzero. All three hold the object's lock.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameLayoutBinding extends FrameLayoutBinding2 {
    public long dirtyFlags;

    public FrameLayoutBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int n, Object obj) {
        // Accepts any variable id and value without storing either and always reports it as
        // handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
