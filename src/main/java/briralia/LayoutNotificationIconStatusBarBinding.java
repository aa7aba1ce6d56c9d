/*
 * A binding with no bound values: it only tracks whether a pass is pending, and every pass just
 * clears that state. Setting variable 11 to null marks it dirty and requests a rebind.
 */
package briralia;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_notification_icon_status_bar, in the form of its siblings in the notification
 * preview (ImageBinding, ContentBindingImpl): the root alone, and variable 11, which takes only
 * null, as theirs do. NotificationLayoutBinding includes it and sets its visibility.
 */
public final class LayoutNotificationIconStatusBarBinding extends StatusBarIconBinding {
    public long dirtyFlags = -1L;

    public LayoutNotificationIconStatusBarBinding(View view, DataBindingComponent component) {
        // Declares zero observable slots, so onFieldChange has nothing to handle. The root is the
        // only mapped view, at index 0, and its binding tag is cleared after mapping.
        super(component, view, 0);
        ((View) mapBindings(component, view, 1, null, null)[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void bindItem() {
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is applied here; clearing the bits is what makes hasPendingBindings false.
        synchronized (this) {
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        // Any non-null value fails here, before any state changes.
        if (variable != null) {
            throw new ClassCastException();
        }
        bindItem();
        return true;
    }
}
