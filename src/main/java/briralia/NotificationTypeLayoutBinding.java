/*
 * Data binding base for the menu's notification type panel, holding the view model in state. Its
 * constructor passes the component, root and local field count straight to ViewDataBinding.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of notification_type_menu_panel (the notification type panel in the menu): the
 * panel's view model (variable id 6), which NotificationTypeBinding hands to the included
 * notification_type_attribute_layout.
 */
public abstract class NotificationTypeLayoutBinding extends ViewDataBinding {
    public NotificationTypeAttributeViewModel state;

    public NotificationTypeLayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
