/*
 * Data binding for choosing one of three shortcut positions: each button's click sets a Position
 * on the view model, and executeBindings mirrors the view model's position LiveData into the
 * buttons' selected state and its enabled LiveData into focusability and click handling. Changes
 * are recorded as bits in dirtyFlags under the object's lock and applied together when
 * executeBindings runs.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem.Position;

public final class CustomShortcutPositionAttributeLayoutBinding extends BaseBinding implements ViewUpdateCallback {
    public final LinearLayout buttonLeftHorizontal;
    public final ClickListener buttonMiddleLeftListener;
    /**
     * This view both sends and shows UpsideVertical: it gets the id-2 listener and the
     * UpsideVertical test in executeBindings.
     */
    public final LinearLayout buttonMiddleRight;
    public final ClickListener buttonMiddleRightListener;
    /**
     * This view both sends and shows RightHorizontal, through the id-3 listener and the
     * RightHorizontal test.
     */
    public final LinearLayout buttonUpsideVertical;
    public final ClickListener buttonUpsideVerticalListener;
    /**
     * Bit 1 marks a position LiveData change, 2 an enabled LiveData change, 4 a new view model and
     * 8 a full invalidation; the initial -1 is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public CustomShortcutPositionAttributeLayoutBinding(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 2);
        // Seven bound views: the root at 0, the three buttons at 1, 3 and 5, and FrameLayouts at
        // 2, 4 and 6, all with their tags cleared.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null);
        this.buttonLeftHorizontal = (LinearLayout) mapBindings[1];
        this.buttonLeftHorizontal.setTag((Object) null);
        this.buttonMiddleRight = (LinearLayout) mapBindings[3];
        this.buttonMiddleRight.setTag((Object) null);
        this.buttonUpsideVertical = (LinearLayout) mapBindings[5];
        this.buttonUpsideVertical.setTag((Object) null);
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        ((FrameLayout) mapBindings[2]).setTag((Object) null);
        ((FrameLayout) mapBindings[4]).setTag((Object) null);
        ((FrameLayout) mapBindings[6]).setTag((Object) null);
        setRootTag(view);
        // Listener ids are the values onViewChanged switches on: 1 is LeftHorizontal, 2
        // UpsideVertical, 3 RightHorizontal.
        this.buttonUpsideVerticalListener = new ClickListener(this, 2);
        this.buttonMiddleLeftListener = new ClickListener(this, 1);
        this.buttonMiddleRightListener = new ClickListener(this, 3);
        // Comes after the listeners are created, because the first pass with bit 8 runs every
        // section and attaches them.
        invalidateAll();
    }

    /**
     * With no view model set a click does nothing, and ids other than 1, 2 and 3 are ignored.
     */
    @Override
    public final void onViewChanged(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                CustomShortcutPositionViewModel customShortcutPositionViewModel = this.mViewModel;
                if (customShortcutPositionViewModel != null) {
                    customShortcutPositionViewModel.setPosition(Position.UpsideVertical);
                    return;
                }
                return;
            }
            if (i == 3) {
                CustomShortcutPositionViewModel customShortcutPositionViewModel2 = this.mViewModel;
                if (customShortcutPositionViewModel2 != null) {
                    customShortcutPositionViewModel2.setPosition(Position.RightHorizontal);
                }
            }
        } else {
            CustomShortcutPositionViewModel customShortcutPositionViewModel3 = this.mViewModel;
            if (customShortcutPositionViewModel3 != null) {
                customShortcutPositionViewModel3.setPosition(Position.LeftHorizontal);
            }
        }
    }

    @Override
    public final void setViewModel(CustomShortcutPositionViewModel customShortcutPositionViewModel) {
        this.mViewModel = customShortcutPositionViewModel;
        synchronized (this) {
            // Bit 4 matches both mask 13 and mask 14 in executeBindings, so a new view model
            // refreshes selection and enabled state together.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z = false;
        boolean z2;
        boolean z3;
        boolean z4;
        // Reading and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomShortcutPositionViewModel customShortcutPositionViewModel = this.mViewModel;
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                LiveData liveData = customShortcutPositionViewModel != null ? customShortcutPositionViewModel.position : null;
                updateLiveDataRegistration(0, liveData);
                Position position;
                if (liveData != null) {
                    position = (Position) liveData.getValue();
                } else {
                    position = null;
                }
                z4 = position == Position.LeftHorizontal;
                z3 = position == Position.RightHorizontal;
                z2 = position == Position.UpsideVertical;
            } else {
                z2 = false;
                z3 = false;
                z4 = false;
            }
            if ((j & 14) != 0) {
                LiveData liveData2 = customShortcutPositionViewModel != null ? customShortcutPositionViewModel.enabled : null;
                updateLiveDataRegistration(1, liveData2);
                // safeUnbox turns a null value into false, so the buttons are neither focusable
                // nor clickable until enabled holds true.
                z = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
            }
        } else {
            z2 = false;
            z3 = false;
            z4 = false;
        }
        // Example: only the enabled LiveData changed, so j is 2; 2 & 14 is nonzero and this block
        // runs, while 2 & 13 is zero and selection is left untouched.
        if ((14 & j) != 0) {
            this.buttonLeftHorizontal.setFocusable(z);
            ViewBindingAdapter.setOnClick(this.buttonLeftHorizontal, this.buttonMiddleLeftListener, z);
            this.buttonMiddleRight.setFocusable(z);
            ViewBindingAdapter.setOnClick(this.buttonMiddleRight, this.buttonUpsideVerticalListener, z);
            this.buttonUpsideVertical.setFocusable(z);
            ViewBindingAdapter.setOnClick(this.buttonUpsideVertical, this.buttonMiddleRightListener, z);
        }
        if ((j & 13) != 0) {
            this.buttonLeftHorizontal.setSelected(z4);
            this.buttonMiddleRight.setSelected(z2);
            this.buttonUpsideVertical.setSelected(z3);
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
            // Assigns rather than ORs, since bit 8 alone already satisfies every mask in
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only field id 0 counts; local slot 0 is the position LiveData and sets bit 1, slot 1 is
     * enabled and sets bit 2, and any other slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    return true;
                }
            }
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted, and the object is cast to the view model, so another type
     * throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (11 != i) {
            return false;
        }
        setViewModel((CustomShortcutPositionViewModel) obj);
        return true;
    }
}
