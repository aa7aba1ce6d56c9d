/*
 * Abstract data binding base that keeps a FrameLayout and a SettingItemState item; subclasses
 * implement bindItem to set the item.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frame;
    public SettingItemState item;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameLayoutBinding3(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        // 2 is passed to ViewDataBinding as the local field count.
        super((Object) bindingComponent, view, 2);
        this.frame = frameLayout;
    }

    public abstract void bindItem(SettingItemState item);
}
