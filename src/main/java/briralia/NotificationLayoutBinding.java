/*
 * Data binding for a notification layout whose FrameLayout root includes four child layouts: icon,
 * status-bar icon, card and dot. Changes are recorded as bits in mDirtyFlags: bits 1 and 2 by
 * onFieldChange for local fields 0 and 1, bit 4 by setVariable for id 11, and bit 8 by
 * invalidateAll, the last two also requesting a rebind. executeBindings snapshots and clears the
 * bits, derives a visibility for each included root, refreshes the children when bit 4 or 8 is
 * pending, and finally runs every child's own bindings.
 */
package briralia;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.samsung.android.sdk.aodservice.entities.item.NotificationItem;
import com.samsung.systemui.briralia.R;

public final class NotificationLayoutBinding extends AbstractViewBinding {
    public static final IncludedLayouts sIncludes;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 8; the bits
     * from 16 to 32768 are only ORed into a local copy inside executeBindings to record which
     * branch each derived value took.
     */
    public long mDirtyFlags = -1L;
    /**
     * The mboundView numbers do not follow the include order: mboundView1 holds the card include,
     * mboundView2 the dot, mboundView3 the icon and mboundView4 the status-bar icon.
     */
    public final CardsBindingBase mboundView1;
    public final ContentBinding4 mboundView2;
    public final ViewBindingBase2 mboundView3;
    public final StatusBarIconBinding mboundView4;

    static {
        // 5 is the number of bound views: the root at index 0 plus four includes at indexes 1 to
        // 4, each paired with its layout name and resource id in the same order.
        IncludedLayouts g = new IncludedLayouts(5);
        g.setIncludes(0, new String[]{"layout_notification_icon", "layout_notification_icon_status_bar", "layout_notification_card", "layout_notification_dot"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_notification_icon, R.layout.layout_notification_icon_status_bar, R.layout.layout_notification_card, R.layout.layout_notification_dot});
        sIncludes = g;
    }

    public NotificationLayoutBinding(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 2);

        // Returns one slot per index from sIncludes, so slot 1 is the icon include, 2 the
        // status-bar icon, 3 the card and 4 the dot, while slot 0 is the root FrameLayout whose
        // tag is set to null.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, null);

        this.mboundView3 = (ViewBindingBase2) bindings[1];
        setContainedBinding(this.mboundView3);
        ((FrameLayout) bindings[0]).setTag((Object)null);

        this.mboundView4 = (StatusBarIconBinding) bindings[2];
        setContainedBinding(this.mboundView4);

        this.mboundView1 = (CardsBindingBase) bindings[3];
        setContainedBinding(this.mboundView1);

        this.mboundView2 = (ContentBinding4) bindings[4];
        setContainedBinding(this.mboundView2);

        // The root is tagged before invalidateAll sets bit 8 and requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change arriving while this pass runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 8 and 0 are View.GONE and View.VISIBLE, the only two values the visibilities here take.
        int statusbar_visibility = 8;
        int show_status_bar = 1;
        int icon_visibility = 0;
        int dot_visibility;
        int card_visibility;
        int is_icon;
        // 15 covers bits 1, 2, 4 and 8, so any recorded change enters this block; 13 leaves out
        // bit 2, so a change to local field 1 alone does not recompute the dot and card
        // visibilities.
        if ((dirtyFlags & 15L) != 0L) {
            updateLiveDataRegistration(0, null);
            long typeFlags = dirtyFlags & 13L;
            if (typeFlags != 0L) {
                int is_dot;
                if (NotificationItem.Type.Dot == null) {
                    is_dot = 1;
                } else {
                    is_dot = 0;
                }
                int is_card;
                if (NotificationItem.Type.Card == null) {
                    is_card = 1;
                } else {
                    is_card = 0;
                }
                if (typeFlags != 0L) {
                    if (is_dot != 0) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                if ((dirtyFlags & 13L) != 0L) {
                    if (is_card != 0) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
                // For example, if NotificationItem.Type.Dot is non-null, is_dot is 0 and the dot
                // root gets 8, hidden; the card follows the same rule with Type.Card.
                dot_visibility = is_dot != 0 ? 0 : 8;
                card_visibility = is_card != 0 ? 0 : 8;
            } else {
                dot_visibility = 0;
                card_visibility = 0;
            }
            if (NotificationItem.Type.Icon == null) {
                is_icon = 1;
            } else {
                is_icon = 0;
            }
            if ((dirtyFlags & 15L) != 0L) {
                if (is_icon != 0) {
                    // 2560 is bits 512 and 2048, the two bits the status-bar block below tests;
                    // 1280 sets bits 256 and 1024 instead, which that block does not test.
                    dirtyFlags |= 2560L;
                } else {
                    dirtyFlags |= 1280L;
                }
            }
        } else {
            dot_visibility = 0;
            card_visibility = 0;
            is_icon = 0;
        }
        int show_icon;
        if ((2560L & dirtyFlags) != 0L) {
            updateLiveDataRegistration(1, null);
            // show_icon becomes 1 only when bit 512 is set and NotificationItem.Align.StatusBar is
            // non-null; show_status_bar keeps its initial 1 only when bit 2048 is set and
            // StatusBar is null.
            if ((dirtyFlags & 512L) != 0L && NotificationItem.Align.StatusBar != null) {
                show_icon = 1;
            } else {
                show_icon = 0;
            }
            if ((dirtyFlags & 2048L) == 0L || NotificationItem.Align.StatusBar != null) {
                show_status_bar = 0;
            }
        } else {
            show_icon = 0;
            show_status_bar = 0;
        }
        long allFlags = dirtyFlags & 15L;
        if (allFlags != 0L) {
            // Both values are forced to 0 when is_icon is 0, so the icon and status-bar roots end
            // up hidden unless the Type.Icon check set is_icon.
            if (is_icon == 0) {
                show_icon = 0;
            }
            if (is_icon == 0) {
                show_status_bar = 0;
            }
            if (allFlags != 0L) {
                if (show_icon != 0) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((15L & dirtyFlags) != 0L) {
                if (show_status_bar != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            icon_visibility = show_icon != 0 ? 0 : 8;
            if (show_status_bar != 0) {
                statusbar_visibility = 0;
            }
        } else {
            // With no change bit set, the visibility updates below are skipped, so this value is
            // not applied.
            statusbar_visibility = 0;
        }
        if ((dirtyFlags & 15L) != 0L) {
            this.mboundView3.getRoot().setVisibility(icon_visibility);
            this.mboundView4.getRoot().setVisibility(statusbar_visibility);
        }
        // 12 is bits 4 and 8: only a variable change or a full invalidation refreshes the four
        // children, not a field change alone.
        if ((12L & dirtyFlags) != 0L) {
            this.mboundView3.markDirty();
            this.mboundView4.bindItem();
            this.mboundView1.bind();
            this.mboundView2.refreshBindings();
        }
        if ((dirtyFlags & 13L) != 0L) {
            this.mboundView1.getRoot().setVisibility(card_visibility);
            this.mboundView2.getRoot().setVisibility(dot_visibility);
        }
        // Each child runs its own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding still holds any bit or any of the four children reports
            // pending bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings() || this.mboundView4.hasPendingBindings() || this.mboundView1.hasPendingBindings() || this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: earlier bits are replaced by 8, which still passes the
            // 15, 13 and 12 masks in executeBindings.
            this.mDirtyFlags = 8;
        }
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1 and local field 1 sets bit 2, each only for fieldId 0; any
        // other field id or local field returns false and leaves the flags unchanged.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is forwarded to all four included bindings as well.
        super.setLifecycleOwner(owner);
        this.mboundView3.setLifecycleOwner(owner);
        this.mboundView4.setLifecycleOwner(owner);
        this.mboundView1.setLifecycleOwner(owner);
        this.mboundView2.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 11 is handled, setting bit 4 so the next executeBindings refreshes the
        // children and recomputes visibilities; other ids return false.
        if (11 == variableId) {
            // The bound variable's type is never instantiated, so only null is accepted
            if (object != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
