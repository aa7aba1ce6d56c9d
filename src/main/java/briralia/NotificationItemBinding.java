/*
 * Abstract data binding base that keeps the view model in a public field and leaves setViewModel
 * to the concrete subclass. The constructor only passes its arguments to ViewDataBinding.
 */
package briralia;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of notification_type_attribute_layout (the notification type panel): it holds the
 * panel's view model; NotificationItemBindingImpl binds it.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
    public NotificationTypeAttributeViewModel viewModel;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The cast to Object selects ViewDataBinding's Object-taking constructor overload.
        super((Object) bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(NotificationTypeAttributeViewModel viewModel);
}
