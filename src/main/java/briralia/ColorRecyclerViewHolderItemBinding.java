/*
 * Binds one palette swatch to its row model through dirty bits: setItem marks bit 2, invalidateAll
 * bit 4, and a change of either observed LiveData bit 1. executeBindings takes and clears these
 * bits under the lock before it updates the swatch. Clicks go through the ClickListener built with
 * this binding to onViewChanged, which reads the row again rather than the swatch.
 */
package briralia;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;

/**
 * Binding of color_recycler_view_holder_item, one swatch of the colour panel's list
 * (MultiCaseFunction 3): the swatch shows the palette entry at the row's selectedIndex (the
 * colour picker and gradient entries their foreground icons), selected where it is the item's
 * colour, and a click hands the position and the palette value to the row's onColorSelected (the
 * colour panel's click handler).
 */
public class ColorRecyclerViewHolderItemBinding extends ViewDataBinding implements ViewUpdateCallback {
    public final ImageView swatch;
    public LockScreenItemState viewModel;
    public ColorPickerViewModel item;
    private final ClickListener clickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 4.
     */
    private long dirtyFlags = -1;

    public ColorRecyclerViewHolderItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two observed fields: id 0 is the row's selectedIndex, id 1 its currentColor.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.swatch = (ImageView) bindings[1];
        this.swatch.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and attached to the swatch in the first pass after
        // invalidateAll.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public void setViewModel(LockScreenItemState viewModel) {
        this.viewModel = viewModel;
    }

    public void setItem(ColorPickerViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewChanged(int sourceId, View view) {
        ColorPickerViewModel row = item;
        if (row == null) {
            return;
        }
        Integer position = row.getSelectedIndex().getValue();
        // An unset selection falls back to entry 0. With selectedIndex 3 the callback gets 3 and
        // colorList's entry 3.
        int index = position == null ? 0 : position;
        ((Function2<Object, Object, Object>) (Function2<?, ?, ?>) row.getOnColorSelected()).invoke(index, row.getColorList().get(index));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-value change of either LiveData; returning true makes the base
        // class schedule a rebind.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits and gets its own pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ColorPickerViewModel row = item;
        if ((flags & 4) != 0) {
            swatch.setOnClickListener(clickListener);
        }
        // Any dirty bit rebinds the image and the selection. With no row yet, the swatch keeps its
        // last image.
        if ((flags & 7) != 0 && row != null) {
            LiveData<Integer> selectedIndex = row.getSelectedIndex();
            // Re-registering id 0 moves the observer to this row's LiveData when the item has
            // changed.
            updateLiveDataRegistration(0, selectedIndex);
            Integer position = selectedIndex.getValue();
            int value = (Integer) row.getColorList().get(position == null ? 0 : position);
            // The item's own colour (either end of its gradient) is the chosen swatch.
            LiveData<kotlin.Pair<Integer, Integer>> currentColor = row.getCurrentColor();
            updateLiveDataRegistration(1, currentColor);
            kotlin.Pair<Integer, Integer> current = currentColor.getValue();
            int index = position == null ? 0 : position;
            // The pair's ends are compared with the position as palette indices: current (2, 5)
            // with position 5 selects the swatch.
            swatch.setSelected(current != null && (current.getFirst() == index || current.getSecond() == index));
            // The two sentinel entries (the colour picker and the random gradient) show their icons.
            if (value == 301989887) {
                swatch.setImageDrawable(row.getColorPickerForeground());
            } else if (value == 587202559) {
                swatch.setImageDrawable(row.getGradientForeground());
            } else {
                // Any other entry is treated as an ARGB colour and drawn as a flat fill.
                swatch.setImageDrawable(new ColorDrawable(value));
            }
        }
    }
}
