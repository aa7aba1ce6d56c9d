/*
 * A ViewDataBinding base whose constructor passes component, root and local field count unchanged
 * to the superclass, leaving bindItem for each concrete subclass to supply.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout_notification_icon_status_bar (the notification preview's status bar
 * icons): NotificationLayoutBinding includes it and marks its variable changed through bindItem.
 */
public abstract class StatusBarIconBinding extends ViewDataBinding {
    public StatusBarIconBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void bindItem();
}
