/*
 * Binds a WidgetItemViewModel to an OverlayDimContainer layout, with the item LiveData setting the
 * container's translation Z and the brightness LiveData its dim amount. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, re-registers the LiveData it observes and applies
 * only the values whose bits were set. The contents container reaches the superclass as a
 * FrameLayout.
 */
package briralia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.presentation.view.core.widget.OverlayDimContainer;

public final class OverlayDimContainerBinding extends FrameLayoutDataBinding {

    /**
     * Maps the contents_container id to slot 1 of the bindings array; slot 0 is taken as the
     * OverlayDimContainer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bits 0-1 track the observed LiveData fields, bit 2 the view model, bit 3 a full rebind.
    public long dirtyFlags = -1L;

    public final OverlayDimContainer dimContainer;

    public OverlayDimContainerBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: 0 for the dim container, 1 for the contents container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private OverlayDimContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[1]);
        this.dimContainer = (OverlayDimContainer) bindings[0];

        this.dimContainer.setTag(null);

        setRootTag(view);

        // Leaves only the full-rebind bit set, so the first executeBindings pushes both values.
        invalidateAll();
    }

    @Override
    public final void setViewModel(WidgetItemViewModel widgetItemViewModel) {
        this.viewModel = widgetItemViewModel;
        synchronized (this) {
            // Bit 2 is in both the translation and the dim mask, so a new view model refreshes
            // both.
            this.dirtyFlags |= 4L;
        }
        // 11 is the only variable id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change arriving mid-bind sets a
            // fresh bit and is handled on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WidgetItemViewModel widgetItemViewModel = this.viewModel;
        Float dimAmount = null;
        float translationZ = 0.0f;
        if ((dirtyFlags & 0xFL) != 0L) {
            // 0xD covers bits 0, 2 and 3; a dim-only change (flags 2) skips this block.
            if ((dirtyFlags & 0xDL) != 0L) {
                LiveData translationZLiveData;
                if (widgetItemViewModel != null) {
                    translationZLiveData = widgetItemViewModel.getItemLiveData();
                } else {
                    translationZLiveData = null;
                }
                // Points slot 0 at the current model's item LiveData, so later value changes of
                // that LiveData set bit 0.
                updateLiveDataRegistration(0, translationZLiveData);
                // A null LiveData or a null value unboxes to 0.
                translationZ = ViewDataBinding.safeUnbox(translationZLiveData != null ? (Float) translationZLiveData.getValue() : null);
            }
            // 0xE covers bits 1, 2 and 3.
            if ((dirtyFlags & 0xEL) != 0L) {
                LiveData dimAmountLiveData;
                if (widgetItemViewModel != null) {
                    dimAmountLiveData = widgetItemViewModel.getBrightnessLiveData();
                } else {
                    dimAmountLiveData = null;
                }
                updateLiveDataRegistration(1, dimAmountLiveData);
                if (dimAmountLiveData != null) {
                    // dimAmount stays null when there is no view model or LiveData, and is passed
                    // to applyDim as it is.
                    dimAmount = (Float) dimAmountLiveData.getValue();
                }
            }
        }
        // setTranslationZ exists from API 21 on, so older builds skip it.
        if ((dirtyFlags & 0xDL) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.dimContainer.setTranslationZ(translationZ);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            OverlayDimContainer.applyDim(this.dimContainer, dimAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                // Only fieldId 0 marks the slot dirty; returning true tells the framework a rebind
                // is needed.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                // Slot 1, the brightness LiveData, sets bit 1, which only the dim mask 0xE reads.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the binding.
        if (11 == variableId) {
            setViewModel((WidgetItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds.put(R.id.contents_container, 1);
    }

}
