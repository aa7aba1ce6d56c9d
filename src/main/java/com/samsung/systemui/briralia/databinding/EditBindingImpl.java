/*
 * Implements the edit binding with no variables or observed fields, so its only state is the dirty
 * flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every read and write of the flag is made
 * while holding this object's lock.
 */
package com.samsung.systemui.briralia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel.SlidingUpPanelLayout;
import com.samsung.systemui.briralia.presentation.settings.preview.Preview;

/**
 * Binding with no bound expressions; only the dirty flag state is tracked.
 */
public class EditBindingImpl extends EditBinding {
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is already true before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public EditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (SlidingUpPanelLayout) root.findViewById(R.id.sliding_layout),
                (Preview) root.findViewById(R.id.preview));
        // Clears any tag left from inflation before setRootTag stores this binding on the root
        // view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known to this binding, so every set is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
