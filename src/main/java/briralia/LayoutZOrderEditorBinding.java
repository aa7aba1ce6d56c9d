/*
 * Binds the z-order panel: it wires the Done button and exposes the list. The click listener is
 * created once in the constructor and attached on a full rebind. A click comes back through
 * onViewChanged, which reads the current item at that moment, so setting a new item needs no view
 * update.
 */
package briralia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.R;

/**
 * Binding of layout_z_order_editor, the z-order panel (ViewBindingFactory 0), in the form of the
 * generated bindings beside it: the root, the Done button in slot 1 and the list (slot 2, by its
 * id); variable 1 is the item, a DefaultProviderHolder, and a click on Done invokes its provider
 * (the panel's dismiss).
 */
public final class LayoutZOrderEditorBinding extends RecyclerViewBinding implements ViewUpdateCallback {
    /**
     * Maps the recyclerView id to slot 2, so mapBindings finds the list even though it carries no
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button zOrderDone;
    private final ClickListener mCallback1;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public LayoutZOrderEditorBinding(View view, DataBindingComponent component) {
        // Three slots: the root at 0, the Done button at 1 and the list at 2.
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private LayoutZOrderEditorBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.zOrderDone = (Button) bindings[1];
        this.zOrderDone.setTag(null);
        setRootTag(view);
        // Built once and kept, so the same listener is reattached on every full rebind.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setItem(DefaultProviderHolder defaultProviderHolder) {
        this.item = defaultProviderHolder;
        synchronized (this) {
            // Bit 1 binds nothing in executeBindings; it only marks the binding as pending.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onViewChanged(int sourceId, View view) {
        DefaultProviderHolder holder = this.item;
        // With no item set yet, a click does nothing.
        if (holder != null) {
            holder.provider.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-rebind bit 2 attaches the listener; item changes leave the listener as it
        // is.
        if ((flags & 2L) != 0) {
            this.zOrderDone.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setItem((DefaultProviderHolder) variable);
        return true;
    }
}
