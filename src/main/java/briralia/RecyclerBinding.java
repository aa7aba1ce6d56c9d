/*
 * Data-binding base for a layout holding one RecyclerView. It exposes that view and a
 * WidgetPanelListAdapter variable, which concrete bindings fill through setItem.
 */
package briralia;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Data binding for RecyclerView widget panel
public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final RecyclerView recyclerView;
    public WidgetPanelListAdapter item;

    public RecyclerBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields.
        super((Object) component, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(WidgetPanelListAdapter adapter);

    static {
        DEFAULT_FLAGS = 0;
    }
}
