/*
 * Binds a ShortcutViewModel's primary LiveData drawable to the single ImageView inside a
 * FrameLayout root. Changes are tracked as bits in dirtyFlags: a LiveData change reported through
 * onFieldChange sets 1, setModel sets 2 and invalidateAll sets 4. executeBindings takes and clears
 * those bits under the lock, registers the current LiveData as local field 0 and pushes its value
 * into the image.
 */
package briralia;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

public final class LayoutCustomShortcutThumbnailBinding extends LayoutBinding {
    public long dirtyFlags;
    public final ImageView imageView;

    public LayoutCustomShortcutThumbnailBinding(View view, DataBindingComponent component) {
        super(component, view, 1);
        // Overwritten by invalidateAll below, which sets it to 4 and requests the first rebind.
        this.dirtyFlags = -1L;
        // Two views are mapped: index 0 is the root FrameLayout and index 1 the ImageView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        ((FrameLayout)bindings[0]).setTag(null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShortcutViewModel model = this.model;
        Drawable drawable = null;
        // 7 covers all three dirty bits, so any one of them refreshes the image.
        long loadImageDrawable = 7L & dirtyFlags;
        if (loadImageDrawable != 0L) {
            LiveData data = null;
            // With no model or no LiveData the drawable stays null and null is passed to the
            // image.
            if (model != null) {
                data = model.getPrimaryLive();
            }
            // Registering here ties this LiveData to local field 0, the only id onFieldChange
            // accepts.
            this.updateLiveDataRegistration(0, data);
            if (data != null) {
                drawable = (Drawable)data.getValue();
            }
        }
        if (loadImageDrawable != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData)object;
        synchronized (this) {
            if (fieldId != 0) {
                return false;
            }
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 11 is handled, by routing it to setModel; every other id returns false.
        if (11 == variableId) {
            this.setModel((ShortcutViewModel)value);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(ShortcutViewModel model) {
        super.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
}
