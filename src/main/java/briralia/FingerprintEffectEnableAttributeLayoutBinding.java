/*
 * Binds a layout's Switch so its checked state follows a LiveData read from the view model and its
 * change listener points at that view model. A new view model, a change in the observed LiveData
 * and invalidateAll each mark a bit in dirtyFlags; executeBindings later consumes the bits and
 * refreshes only what they cover.
 */
package briralia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

public final class FingerprintEffectEnableAttributeLayoutBinding extends FingerprintEffectBinding {
    /**
     * Bit 0x1 means the observed LiveData changed, 0x2 a new view model, 0x4 full invalidation;
     * zero means nothing is pending.
     */
    public long dirtyFlags;
    public final Switch switchView;
    public CompoundCheckListener listeners;

    public FingerprintEffectEnableAttributeLayoutBinding(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.switchView = (Switch) bindings[1];
        this.switchView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(JsonFileListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the same lock the setters use means a change arriving
        // mid-binding sets a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final JsonFileListViewModel target = this.viewModel;
        boolean checked = false;
        CompoundCheckListener listeners = null;
        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData value;
            if (target != null) {
                value = (LiveData) target.dialogEnabled.getValue();
            } else {
                value = null;
            }
            this.updateLiveDataRegistration(0, value);
            // safeUnbox maps a missing LiveData or a null value to false, so without a view model
            // the switch is unchecked.
            checked = ViewDataBinding.safeUnbox(value != null ? (Boolean) value.getValue() : null);
            if ((dirtyFlags & 0x6L) != 0x0L && target != null) {
                listeners = this.listeners;
                // The listener object is built once and reused, only retargeted; with a null view
                // model the local stays null and null is what setListeners receives.
                if (listeners == null) {
                    this.listeners = listeners = new CompoundCheckListener(0);
                }
                listeners.target = target;
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.switchView, listeners, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any other bits, yet 0x4 alone satisfies both masks in
            // executeBindings, so everything is rebound.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        LiveData data = (LiveData) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object viewModel) {
        if (11 == n) {
            this.setViewModel((JsonFileListViewModel) viewModel);
            return true;
        }
        return false;
    }
}
