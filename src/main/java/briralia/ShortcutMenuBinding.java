/*
 * Declares only the viewModel field and a constructor that passes its arguments to
 * ViewDataBinding; nothing here sets the field, which starts null.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the custom shortcut menu panel (custom_shortcut_menu_panel): the shortcut list
 * view model it hands its included list layout.
 */
public abstract class ShortcutMenuBinding extends ViewDataBinding {
    public CustomShortcutViewModel viewModel;

    public ShortcutMenuBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
