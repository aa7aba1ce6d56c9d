/*
 * Binding whose executeBindings only clears dirtyFlags; the flag word is read and written under
 * this object's monitor.
 */
package briralia;

import android.view.View;

public final class ContentBindingImpl extends ContentBinding {

    public long dirtyFlags;

    public ContentBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 2L;
        }
        // Called after leaving the synchronized block, so the rebind request runs without holding
        // the lock.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is recognized; it accepts null alone, and any other object throws
        // ClassCastException.
        if (11 != i) {
            return false;
        }
        if (obj != null) {
            throw new ClassCastException();
        }
        return true;
    }
}
