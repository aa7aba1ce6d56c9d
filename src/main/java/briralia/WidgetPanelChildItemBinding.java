/*
 * Abstract data-binding base for a child item layout. It holds the container view, the
 * selected-background frame and two model fields that subclasses fill through the abstract
 * setters. A static inflate builds the binding for that layout.
 */
package briralia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.presentation.view.item.widget.WidgetPanelView;

/**
 * Base binding of widget_panel_child_item (WidgetPanelChildItemBinding2): the tile's container,
 * the selected background, the child's view model and the panel's selection model.
 */
public abstract class WidgetPanelChildItemBinding extends ViewDataBinding {
    public final WidgetPanelView container;
    public final FrameLayout selectedBackground;
    protected ChildItemViewModel mChildViewModel;
    protected WidgetPanelParentData mParentData;

    protected WidgetPanelChildItemBinding(DataBindingComponent component, View root, WidgetPanelView container, FrameLayout selectedBackground) {
        // 4 observed flows: selectedId, cornerType, title, selectedTileId.
        super(component, root, 4);
        this.container = container;
        this.selectedBackground = selectedBackground;
    }

    public abstract void setViewModel(ChildItemViewModel viewModel);

    public abstract void setSelectionModel(WidgetPanelParentData selectionModel);

    public ChildItemViewModel getViewModel() {
        return mChildViewModel;
    }

    public static WidgetPanelChildItemBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false the root comes back detached, so the caller must
        // add it to a view group; the generated binding must extend this class or the return fails
        // with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.widget_panel_child_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
