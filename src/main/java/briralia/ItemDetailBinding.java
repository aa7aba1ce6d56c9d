/*
 * Abstract data-binding base that holds an AodDisplayViewModel in item and leaves setItem to its
 * subclasses.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public AodDisplayViewModel item;

    static {
        // DEFAULT_STATE is assigned 0 once, during class initialization.
        DEFAULT_STATE = 0;
    }

    public abstract void setItem(AodDisplayViewModel item);

    public ItemDetailBinding(Object component, View root, int state) {
        super(component, root, state);
    }
}
