/*
 * Abstract data-binding base for a layout that exposes a single FrameLayout. It registers no
 * observable fields and leaves bindViews to subclasses.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameLayoutBinding2(DataBindingComponent component, View view, FrameLayout frameLayout) {
        // The final 0 is the local field count, so no observable slots are reserved.
        super((Object) component, view, 0);
        this.frameLayout = frameLayout;
    }

    public abstract void bindViews();
}
