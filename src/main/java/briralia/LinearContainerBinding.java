/*
 * Abstract data binding base that exposes a LinearLayout as container. It passes zero local fields
 * to ViewDataBinding, so it observes no values itself.
 */
package briralia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
    public static final int STABILITY = 0;
    public final LinearLayout container;

    public LinearContainerBinding(
            DataBindingComponent bindingComponent,
            View root,
            LinearLayout linearLayout) {
        super((Object) bindingComponent, root, 0);
        this.container = linearLayout;
    }
}
