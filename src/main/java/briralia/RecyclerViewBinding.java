/*
 * Abstract data binding for a layout holding one RecyclerView. It exposes that view plus an item
 * slot that subclasses set through setItem.
 */
package briralia;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public DefaultProviderHolder item;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerViewBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        // Registers zero local observable fields, so no field changes are tracked by this base.
        super((Object) dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations are expected to store the holder in item.
     */
    public abstract void setItem(DefaultProviderHolder defaultProviderHolder);
}
