/*
 * A ViewDataBinding base for one grid cell: the shared panel view model and the row's own model
 * sit in protected fields, null until a subclass's setters store them.
 */
package briralia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of sticker_recycler_view_holder_item (one sticker of the sticker panel's grid): the
 * panel's StickerAttributeViewModel and the row's NeedRebootRequestUseCase;
 * SelectableImageBindingImpl binds it.
 */
public abstract class StickerRecyclerViewHolderItemBinding extends ViewDataBinding {
    protected StickerAttributeViewModel viewModel;
    protected NeedRebootRequestUseCase listViewModel;

    protected StickerRecyclerViewHolderItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(StickerAttributeViewModel viewModel);

    public abstract void setListViewModel(NeedRebootRequestUseCase listViewModel);
}
