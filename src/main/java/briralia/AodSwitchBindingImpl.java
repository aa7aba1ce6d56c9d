/*
 * Binds an AodSwitchViewModel to a layout of a LinearLayout container, a TextView label and an
 * image, and records pending work as bits in mDirtyFlags. A new model, invalidateAll or a LiveData
 * change reported through onFieldChange each sets a bit and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views they affect. The label follows
 * aodSupportedLiveData, the container's visibility follows aodSupported, and clicks on the
 * container reach the model's observer through onViewChanged.
 */
package briralia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.samsung.systemui.briralia.R;

public final class AodSwitchBindingImpl extends LayoutDataBinding implements ViewUpdateCallback {

    /**
     * Maps the image's view id to slot 2 of the three-slot array filled by mapBindings; slots 0
     * and 1 hold the container and the label.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 means aodSupportedLiveData changed, 0x2 aodSupported changed, 0x4 a new model and
     * 0x8 a full invalidation; the starting -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click callback with id 1, attached to the container on the first binding pass and delivered
     * to onViewChanged.
     */
    public final ClickListener mCallback3;

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.aodSwitchImage, 2);
    }

    public AodSwitchBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, AodSwitchBindingImpl.viewIdMap));
    }

    // Receives the mapped views once so they can be handed to the superclass constructor
    private AodSwitchBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0], (TextView) bindings[1]);
        final ImageView aodSwitchImage = (ImageView) bindings[2];
        this.container.setTag(null);
        this.label.setTag(null);
        this.setRootTag(view);
        this.mCallback3 = new ClickListener(this, 1);
        // Sets only bit 0x8, so the first executeBindings registers both LiveData sources,
        // attaches the click listener and sets the label and visibility.
        this.invalidateAll();
    }

    @Override
    public final void onViewChanged(int i, View v) {
        // Which view and callback id fired is ignored; a click does nothing unless both a model
        // and its observer exist.
        AodSwitchViewModel viewModel = this.model;
        if (viewModel != null) {
            LazyInvoker obj = viewModel.observer;
            if (obj != null) {
                obj.invoke();
            }
        }
    }

    @Override
    public final void bindModel(final AodSwitchViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Id 11 is the same variable id that setVariable routes to this method.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Reads and clears the bits under the lock, so a change that arrives mid-pass sets new
        // bits and leads to another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AodSwitchViewModel model = this.model;
        int n = 0;
        String string = null;
        if ((0xFL & mDirtyFlags) != 0x0L) {
            // 0xD combines bits 0x1, 0x4 and 0x8, the events that can change the label; a later
            // aodSupported change alone sets only 0x2 and skips this branch.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                LiveData<Boolean> aodSupportedLiveData = null;
                if (model != null) {
                    aodSupportedLiveData = model.getAodSupportedLiveData();
                }
                this.updateLiveDataRegistration(0, aodSupportedLiveData);
                // A missing model, a missing LiveData or a null value unboxes to false, which
                // selects the always_on_screen string.
                final boolean safeUnbox = ViewDataBinding.safeUnbox((Boolean) ((aodSupportedLiveData != null) ? aodSupportedLiveData.getValue() : null));
                if ((mDirtyFlags & 0xDL) != 0x0L) {
                    mDirtyFlags |= (safeUnbox ? 32L : 16L);
                }
                string = this.label.getResources().getString(safeUnbox ? R.string.lock_screen : R.string.always_on_screen);
            }
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                LiveData<Boolean> aodSupported = null;
                if (model != null) {
                    aodSupported = model.getAodSupported();
                }
                this.updateLiveDataRegistration(1, aodSupported);
                final boolean safeUnbox2 = ViewDataBinding.safeUnbox((Boolean) ((aodSupported != null) ? aodSupported.getValue() : null));
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    mDirtyFlags |= (safeUnbox2 ? 128L : 64L);
                }
                // 8 is View.GONE; when aodSupported is true, n stays 0 (View.VISIBLE), so a null
                // value hides the container.
                if (!safeUnbox2) {
                    n = 8;
                }
            }
        }
        // Only the 0x8 bit from invalidateAll attaches the listener, so a new model alone keeps
        // the listener already set.
        if ((0x8L & mDirtyFlags) != 0x0L) {
            this.container.setOnClickListener(this.mCallback3);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.container.setVisibility(n);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final MutableLiveData<Boolean> mutableLiveData = (MutableLiveData<Boolean>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        b = true;
                        return b;
                    }
                }
                return false;
            }
            case 0: {
                final LiveData<Boolean> liveData = (LiveData<Boolean>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        b = true;
                        return b;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts only variable id 11, the model; any other id returns false as unhandled.
        if (11 == n) {
            this.bindModel((AodSwitchViewModel) o);
            return true;
        }
        return false;
    }
}
