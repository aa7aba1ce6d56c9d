/*
 * A data binding with a single dirty-flag word: invalidateAll sets mDirtyFlags to 2 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 * setVariable returns true only for variable id 11, and onFieldChange always returns false.
 */
package briralia;

import android.view.View;

public final class SettingsDataBinding extends BaseDataBinding2 {
    public long mDirtyFlags;


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        SizeConverter aSettingsActivityState = (SizeConverter) variable;
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // Every read and write of mDirtyFlags is synchronized on this object, so setting and
        // clearing the flags never overlap across threads.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


    public SettingsDataBinding(Object bindingComponent, View root, int localFieldCount
                              ) {
        super(bindingComponent, root, localFieldCount
                              );
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
