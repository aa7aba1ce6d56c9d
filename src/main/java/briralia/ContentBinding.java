/*
 * Abstract ViewDataBinding base whose constructor only forwards its three arguments upward.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public ContentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
