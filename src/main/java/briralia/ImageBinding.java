/*
 * Binds an ImageView inside a LinearLayout root and applies a color filter value to it.
 * refreshBindings and onFieldChange OR a bit into dirtyFlags, and invalidateAll replaces the flags
 * with 4; each then requests a rebind. executeBindings takes and clears the flags under the lock
 * and applies the filter when any of the three bits is set.
 */
package briralia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class ImageBinding extends ContentBinding4 {
    public long dirtyFlags = -1;
    public final ImageView image;

    public ImageBinding(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 1);
        // The layout holds two tagged views: index 0 is the LinearLayout root and index 1 the
        // ImageView. Both tags are cleared.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        this.image = imageView;
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void refreshBindings() {
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 1, 2 and 4 come from onFieldChange, refreshBindings and invalidateAll; masking with
        // 7 means any one of them triggers the update.
        long j2 = j & 7;
        int i = 0;
        if (j2 != 0) {
            updateLiveDataRegistration(0, (LiveData<?>) null);
            // safeUnbox turns the null Integer into 0, so the filter is applied with 0.
            i = ViewDataBinding.safeUnbox((Integer) null);
        }
        if (j2 != 0) {
            CornerShapes.applyColorFilter(this.image, i);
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
        // Only null is accepted for id 11; any other object throws ClassCastException before a
        // refresh happens.
        if (obj != null) {
            throw new ClassCastException();
        }
        refreshBindings();
        return true;
    }
}
