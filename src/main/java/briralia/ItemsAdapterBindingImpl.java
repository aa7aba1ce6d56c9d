/*
 * Data binding that puts a WidgetPanelListAdapter on a RecyclerView. Setting the item or
 * invalidating marks dirty bits, and executeBindings later applies the adapter when either bit is
 * set.
 */
package briralia;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemsAdapterBindingImpl extends RecyclerBinding {
    /**
     * Bit 1 marks a new item and bit 4 marks a full invalidation; the flags are read and written
     * only inside blocks synchronized on this binding.
     */
    public long dirtyFlags;

    public ItemsAdapterBindingImpl(DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(component, view, recyclerView);
    }

    @Override
    public final void setItem(WidgetPanelListAdapter item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x01;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WidgetPanelListAdapter widgetPanelListAdapter = this.item;
        // Mask 5 covers both bits, so after invalidateAll alone (flags 4) the current item, even a
        // null one, is still set as the adapter.
        if ((j & 5) != 0) {
            this.recyclerView.setAdapter(widgetPanelListAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any pending flags with 4.
            this.dirtyFlags = 0x04;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int sub) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 1 sets the item, and id 11 is accepted and returns true without being
        // stored. Any other id returns false.
        if (1 == variableId) {
            setItem((WidgetPanelListAdapter) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            Object boundSizeState = variable;
        }
        return true;
    }
}
