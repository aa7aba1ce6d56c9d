/*
 * Binds a Float taken from the item's combined state to one FrameLayout, animating its scale and
 * alpha. setItem and onFieldChange each OR a bit into dirtyFlags, and invalidateAll replaces the
 * flags with 4; all three then request a rebind. executeBindings later takes and clears the flags
 * under the same lock and updates the frame if any known bit was set.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class FloatLiveDataFrameBinding extends ItemDetailBinding {
    /**
     * Bit 1 marks a LiveData change, bit 2 a new item and bit 4 a full invalidate; the starting
     * value -1 has every bit set.
     */
    public long dirtyFlags = -1;
    public final FrameLayout frame;

    public FloatLiveDataFrameBinding(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 1);
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        FrameLayout frameLayout = (FrameLayout) mapBindings[0];
        this.frame = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setItem(AodDisplayViewModel aodDisplayViewModel) {
        this.item = aodDisplayViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies the same id 11 that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        Float f;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AodDisplayViewModel aodDisplayViewModel = this.item;
        // Masking with 7 keeps the three known bits. For example, a dirty value of 2 after setItem
        // gives 2, so the binding runs.
        long j2 = 7 & j;
        if (j2 != 0) {
            // The combined state's value is itself a LiveData<Float>. With no item, or no such
            // value, the frame receives null.
            LiveData<Float> liveData = aodDisplayViewModel != null ? (LiveData) aodDisplayViewModel.getCombinedState().getValue() : null;
            // Registering under local id 0 routes this LiveData's changes to onFieldChange with i
            // equal to 0.
            updateLiveDataRegistration(0, liveData);
            f = liveData != null ? liveData.getValue() : null;
        } else {
            f = null;
        }
        if (j2 != 0) {
            ViewAnimations.animateScaleAlpha(this.frame, null, f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (11 != i) {
            return false;
        }
        setItem((AodDisplayViewModel) obj);
        return true;
    }
}
