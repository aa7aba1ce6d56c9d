/*
 * Holds the text panel's three views as final fields fixed at construction, and the view model as
 * a settable field. The subclass supplies setViewModel and the work of binding the views.
 */
package briralia;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of text_view_attribute_layout (the text panel): the edit text button, the font list,
 * the text size seek bar and the view model (variable id 11); TextAlignmentBindingImpl binds it.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final Button actionView;
    public final RecyclerView styleList;
    public final SeslSeekBar seekBar;
    public TextViewAttributeViewModel viewModel;

    public BindingBase(DataBindingComponent component, View root, Button actionView, RecyclerView styleList, SeslSeekBar seekBar) {
        // Two observed fields: the view model's progress and alignment LiveData.
        super((Object) component, root, 2);
        // The views are assigned once here and, being final, never replaced, so other code may
        // keep references to them.
        this.actionView = actionView;
        this.styleList = styleList;
        this.seekBar = seekBar;
    }

    public abstract void setViewModel(TextViewAttributeViewModel viewModel);
}
