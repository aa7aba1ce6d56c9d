/*
 * Data binding that shows an image URI string and an overlay dim level, taken from two LiveData
 * values on an ItemStateViewModel. The dirtyFlags bits are 1 for items emitted, 2 for
 * brightnessLevel emitted, 4 for a new view state and 8 for full invalidation. executeBindings
 * takes a snapshot of the bits and, for each LiveData it needs, re-registers an observer and reads
 * the current value. It then applies the dim and the URI. onFieldChange turns a later emission
 * back into bit 1 or 2.
 */
package briralia;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.samsung.systemui.briralia.presentation.view.core.widget.OverlayDimContainer;

public final class LayoutStickerComponentViewV3Binding extends StickerComponentBinding {
    public final OverlayDimContainer overlay;
    public final ImageView image;
    public long dirtyFlags;

    public LayoutStickerComponentViewV3Binding(View view, DataBindingComponent component) {
        // Two local field slots are used, one per observed LiveData: 0 for items and 1 for
        // brightnessLevel.
        super(component, view, 2);
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        // Every bit stays set until invalidateAll below resets the flags to 8.
        this.dirtyFlags = -1;
        this.overlay = (OverlayDimContainer) bindings[0];
        this.overlay.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewState(ItemStateViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemStateViewModel viewState = this.viewState;
        String itemsValue = null;
        Float brightnessValue = null;
        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((0xfL & dirty) != 0) {
            // 13 is 1, 4 and 8 combined, so items is re-read after an items emission, a new view
            // state or a full invalidation. For example, a dirty value of 2 skips this block.
            if ((dirty & 13) != 0) {
                LiveData<String> items = null;
                if (viewState != null) {
                    items = viewState.items;
                }
                // Re-registering slot 0 moves observation to the current view state's LiveData, or
                // drops it when that is null.
                updateLiveDataRegistration(0, items);
                if (items != null) {
                    itemsValue = items.getValue();
                }
            }

            // 14 is 2, 4 and 8 combined, which is the brightness counterpart of the items mask.
            if ((dirty & 14) != 0) {
                LiveData<Float> brightnessLevel = null;
                if (viewState != null) {
                    brightnessLevel = viewState.brightnessLevel;
                }
                updateLiveDataRegistration(1, brightnessLevel);
                if (brightnessLevel != null) {
                    brightnessValue = brightnessLevel.getValue();
                }
            }
        }
        if ((14 & dirty) != 0) {
            // Receives null when there is no view state or no value yet.
            OverlayDimContainer.applyDim(this.overlay, brightnessValue);
        }
        if ((dirty & 13) != 0) {
            CornerShapes.setImageUriStringSafely(this.image, itemsValue);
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any LiveData emission arrives as fieldId 0. Slot 0 sets bit 1 and slot 1 sets bit 2,
        // which later select only the items path or only the brightness path.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
            return false;
        } else if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Variable id 11 is the view state, the same id that setViewState notifies.
        if (11 == variableId) {
            setViewState((ItemStateViewModel) object);
            return true;
        }
        return false;
    }
}
