/*
 * A ViewDataBinding base that fixes the sticker grid RecyclerView as a final field at construction
 * and keeps the view model in a protected field that subclasses fill through setViewModel.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of sticker_attribute_layout_v3 (the sticker panel's content): the sticker grid and the
 * StickerAttributeViewModel it shows; ItemBindingImpl binds it.
 */
public abstract class StickerAttributeLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected StickerAttributeViewModel mViewModel;

    protected StickerAttributeLayoutBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // The 1 is the local field count ViewDataBinding is told to track for this layout.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(StickerAttributeViewModel viewModel);
}
