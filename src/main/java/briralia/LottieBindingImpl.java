/*
 * Data binding for a fingerprint item that feeds a Lottie animation view, a frame container and an
 * icon from the LiveData of a FingerPrintItemViewModel. Setting the view model, or a change in any
 * observed LiveData, sets a bit in mDirtyFlags. executeBindings later swaps the flags out to zero
 * under the lock, re-registers only the LiveData whose bits are set, reads their values and
 * applies each one to its view. Bits 1, 2, 4, 8 and 16 belong to LiveData registrations 0 to 4,
 * bit 32 to the view model and bit 64 to a full invalidation.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

public final class LottieBindingImpl extends FingerPrintItemBinding implements ViewUpdateCallback {
    public final FrameLayout container;
    public final ImageView icon;
    public final ClickListener mCallback2;
    /**
     * Read and written only inside blocks synchronized on this binding, so a change that arrives
     * while bindings run is kept for the next pass.
     */
    public long mDirtyFlags;

    public LottieBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    /**
     * mapBindings returns the three tagged views: index 0 is the frame container, index 1 is the
     * Lottie view passed to the superclass, and index 2 is the icon.
     */
    private LottieBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (LottieAnimationView) bindings[1]);
        // The -1 is replaced right away by invalidateAll, which sets only bit 64 and asks for a
        // first rebind.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.icon = imageView;
        imageView.setTag(null);
        setRootTag(view);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onViewChanged(int i, View view) {
        FingerPrintItemViewModel fingerPrintItemViewModel = this.viewModel;
        if (fingerPrintItemViewModel != null) {
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void setViewModel(FingerPrintItemViewModel fingerPrintItemViewModel) {
        this.viewModel = fingerPrintItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FingerPrintItemViewModel fingerPrintItemViewModel = this.viewModel;
        int visibility = 0;
        int sensorSpec = 0;
        int colorValue = 0;
        String str = null;
        Boolean effectEnabled = null;
        if ((127 & j) != 0) {
            // Mask 105 is 64, 32, 8 and 1. A new view model, an invalidation, or a change in
            // either the resource LiveData or the effect-enabled LiveData re-reads both values,
            // because setLottieAnimation takes them together.
            if ((j & 105) != 0) {
                LiveData liveData4;
                LiveData liveData3;
                if (fingerPrintItemViewModel != null) {
                    liveData4 = fingerPrintItemViewModel.fingerPrintResourceState;
                    // The value of the effect-enabled holder is itself a LiveData, and that inner
                    // LiveData is the one observed.
                    liveData3 = (LiveData) fingerPrintItemViewModel.isFingerPrintEffectEnabled.getValue();
                } else {
                    liveData4 = null;
                    liveData3 = null;
                }
                // Registration index 0 pairs with bit 1, and index 3 pairs with bit 8, in
                // onFieldChange.
                updateLiveDataRegistration(0, liveData4);
                updateLiveDataRegistration(3, liveData3);
                str = liveData4 != null ? (String) liveData4.getValue() : null;
                effectEnabled = liveData3 != null ? (Boolean) liveData3.getValue() : null;
            }
            if ((j & 98) != 0) {
                LiveData liveData2;
                if (fingerPrintItemViewModel != null) {
                    liveData2 = fingerPrintItemViewModel.colorValueState;
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                // safeUnbox turns a null Integer into 0, so a missing view model or an empty
                // LiveData gives color 0.
                colorValue = ViewDataBinding.safeUnbox(liveData2 != null ? (Integer) liveData2.getValue() : null);
            }
            long customMask = j & 100;
            if (customMask != 0) {
                LiveData liveData;
                if (fingerPrintItemViewModel != null) {
                    liveData = fingerPrintItemViewModel.isSensorAvailableState;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (customMask != 0) {
                    j |= visible ? 256L : 128L;
                }
                if (!visible) {
                    // 8 is View.GONE and 0 is View.VISIBLE; for example, a sensor-available value
                    // of false, or null, makes the container GONE.
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            }
            if ((j & 112) != 0) {
                LiveData liveData5;
                if (fingerPrintItemViewModel != null) {
                    liveData5 = fingerPrintItemViewModel.defaultFingerPrintResourceState;
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(4, liveData5);
                // One integer value drives both the size and the position applied below, and a
                // null value gives 0.
                sensorSpec = ViewDataBinding.safeUnbox(liveData5 != null ? (Integer) liveData5.getValue() : null);
            }
        }
        if ((64 & j) != 0) {
            // The click listener is attached only on a full invalidation (bit 64), which happens
            // once in the constructor unless invalidateAll is called again.
            this.root.setOnClickListener(this.mCallback2);
        }
        if ((105 & j) != 0) {
            CornerShapes.setLottieAnimation(this.root, str, null, effectEnabled);
        }
        if ((j & 100) != 0) {
            this.container.setVisibility(visibility);
        }
        if ((112 & j) != 0) {
            CornerShapes.applySensorSize(sensorSpec, this.container);
            CornerShapes.applySensorPosition(sensorSpec, this.container);
        }
        if ((j & 98) != 0) {
            CornerShapes.setImageTint(this.icon, colorValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces pending bits with 64. Because every
            // mask in executeBindings includes 64, the next pass refreshes all views.
            this.mDirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0 (a LiveData value change) from registrations 0 to 4 sets a bit, namely 1
        // shifted left by the registration index. Any other id or index returns false and
        // schedules nothing.
        if (i == 0) {
            LiveData liveData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x01;
                }
                return true;
            }
        } else if (i == 1) {
            LiveData liveData2 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x02;
                }
                return true;
            }
        } else if (i == 2) {
            LiveData liveData3 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x04;
                }
                return true;
            }
        } else if (i == 3) {
            LiveData liveData4 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        } else if (i == 4) {
            LiveData liveData5 = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11, the same id that setViewModel notifies, is accepted; a value that
        // is not a FingerPrintItemViewModel throws ClassCastException.
        if (11 != i) {
            return false;
        }
        setViewModel((FingerPrintItemViewModel) obj);
        return true;
    }
}
