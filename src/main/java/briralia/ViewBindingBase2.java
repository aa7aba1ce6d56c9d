/*
 * Abstract data-binding base that hands its component, root view and observed local-field count
 * straight to ViewDataBinding, leaving markDirty to subclasses.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout_notification_icon (the notification icons preview card): its binding,
 * CardGridBinding, marks its variable changed through markDirty, which the including
 * NotificationLayoutBinding calls.
 */
public abstract class ViewBindingBase2 extends ViewDataBinding {
    public ViewBindingBase2(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void markDirty();
}
