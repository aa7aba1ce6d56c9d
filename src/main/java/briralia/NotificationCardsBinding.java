/*
 * Binds a row of five notification card items and a trailing more icon, all included under one
 * LinearLayout. dirtyFlags is a bitmask: 1 for the observed LiveData field, 2 for bind() and
 * variable 11, 4 for invalidateAll. executeBindings takes and clears that mask, sets visibility of
 * cards two to five from a card count, reapplies root width and more icon only for bits 2 or 4,
 * then flushes all six includes.
 */
package briralia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.samsung.systemui.briralia.R;

public final class NotificationCardsBinding extends CardsBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;
    public final ContentBinding fifthCard;
    public final ContentBinding firstCard;
    public final ContentBinding fourthCard;
    public final FrameLayoutBinding2 moreIcon;
    public final LinearLayout rootLayout;
    public final ContentBinding secondCard;
    public final ContentBinding thirdCard;

    static {
        // Seven slots: 0 is the root, and 1 to 6 are the includes in order, five card items then
        // the more icon; mapBindings returns its array with this same indexing.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_notification_card_item", "layout_notification_card_item", "layout_notification_card_item", "layout_notification_card_item", "layout_notification_card_item", "layout_notification_card_more_icon"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.layout_notification_card_item, R.layout.layout_notification_card_item, R.layout.layout_notification_card_item, R.layout.layout_notification_card_item, R.layout.layout_notification_card_item, R.layout.layout_notification_card_more_icon});
    }

    public NotificationCardsBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 1 declares one observable local field, the LiveData handled as field 0 in
        // onFieldChange.
        super(dataBindingComponent, view, 1);
        // This all-bits value is overwritten by invalidateAll at the end of the constructor,
        // leaving only bit 4.
        this.dirtyFlags = -1L;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, null);
        ContentBinding notificationCardItem = (ContentBinding) mapBindings[1];
        this.firstCard = notificationCardItem;
        setContainedBinding(notificationCardItem);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ContentBinding notificationCardItem2 = (ContentBinding) mapBindings[2];
        this.secondCard = notificationCardItem2;
        setContainedBinding(notificationCardItem2);
        ContentBinding notificationCardItem3 = (ContentBinding) mapBindings[3];
        this.thirdCard = notificationCardItem3;
        setContainedBinding(notificationCardItem3);
        ContentBinding notificationCardItem4 = (ContentBinding) mapBindings[4];
        this.fourthCard = notificationCardItem4;
        setContainedBinding(notificationCardItem4);
        ContentBinding notificationCardItem5 = (ContentBinding) mapBindings[5];
        this.fifthCard = notificationCardItem5;
        setContainedBinding(notificationCardItem5);
        FrameLayoutBinding2 notificationCardMoreIcon = (FrameLayoutBinding2) mapBindings[6];
        this.moreIcon = notificationCardMoreIcon;
        setContainedBinding(notificationCardMoreIcon);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Copying and clearing under the lock means a bit set concurrently lands either in this
        // pass or in the next.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long countDirty = dirty & 7;
        int fifthVisibility;
        int secondVisibility;
        int thirdVisibility;
        int fourthVisibility;
        if (countDirty != 0) {
            // Field 0 is registered with null, and safeUnbox turns the null count into 0, so cards
            // two to five end up hidden.
            updateLiveDataRegistration(0, null);
            int cardCount = ViewDataBinding.safeUnbox((Integer) null);
            // Each card shows when the count exceeds its position minus one: a count of 3 shows
            // cards two and three and hides four and five.
            boolean showSecond = cardCount > 1;
            boolean showThird = cardCount > 2;
            boolean showFourth = cardCount > 3;
            boolean showFifth = cardCount > 4;
            if (countDirty != 0) {
                dirty = showSecond ? dirty | 64 : dirty | 32;
            }
            long maskedDirty = dirty & 7;
            if (maskedDirty != 0) {
                dirty = showThird ? dirty | 256 : dirty | 128;
            }
            if (maskedDirty != 0) {
                dirty = showFourth ? dirty | 1024 : dirty | 512;
            }
            if ((dirty & 7) != 0) {
                dirty |= showFifth ? 16L : 8L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden card takes no room in the row.
            secondVisibility = showSecond ? 0 : 8;
            thirdVisibility = showThird ? 0 : 8;
            fourthVisibility = showFourth ? 0 : 8;
            fifthVisibility = showFifth ? 0 : 8;
        } else {
            fourthVisibility = 0;
            fifthVisibility = 0;
            secondVisibility = 0;
            thirdVisibility = 0;
        }
        // Only bits 2 and 4 reach here, so a LiveData change alone does not reapply the root width
        // or rebind the more icon.
        if ((6 & dirty) != 0) {
            CornerShapes.applyWidth(0, this.rootLayout);
            this.moreIcon.bindViews();
        }
        if ((dirty & 7) != 0) {
            // The first card is never hidden here; only cards two to five follow the count.
            this.secondCard.getRoot().setVisibility(secondVisibility);
            this.thirdCard.getRoot().setVisibility(thirdVisibility);
            this.fourthCard.getRoot().setVisibility(fourthVisibility);
            this.fifthCard.getRoot().setVisibility(fifthVisibility);
        }
        // Flushing each include here lets one pending-bindings pass on this binding update all six
        // children.
        ViewDataBinding.executeBindingsOn(this.firstCard);
        ViewDataBinding.executeBindingsOn(this.secondCard);
        ViewDataBinding.executeBindingsOn(this.thirdCard);
        ViewDataBinding.executeBindingsOn(this.fourthCard);
        ViewDataBinding.executeBindingsOn(this.fifthCard);
        ViewDataBinding.executeBindingsOn(this.moreIcon);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; children are then checked in
        // include order, stopping at the first with pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.firstCard.hasPendingBindings() || this.secondCard.hasPendingBindings() || this.thirdCard.hasPendingBindings() || this.fourthCard.hasPendingBindings() || this.fifthCard.hasPendingBindings() || this.moreIcon.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits 1 and 2 are replaced, but bit 4 falls
            // inside both masks in executeBindings, so everything is rebound anyway.
            this.dirtyFlags = 4L;
        }
        this.firstCard.invalidateAll();
        this.secondCard.invalidateAll();
        this.thirdCard.invalidateAll();
        this.fourthCard.invalidateAll();
        this.fifthCard.invalidateAll();
        this.moreIcon.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 1; any other pair returns false and marks
        // nothing.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so their LiveData observations follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstCard.setLifecycleOwner(lifecycleOwner);
        this.secondCard.setLifecycleOwner(lifecycleOwner);
        this.thirdCard.setLifecycleOwner(lifecycleOwner);
        this.fourthCard.setLifecycleOwner(lifecycleOwner);
        this.fifthCard.setLifecycleOwner(lifecycleOwner);
        this.moreIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        // The bound variable has no value type left, so only null is accepted.
        if (variable != null) {
            throw new ClassCastException();
        }
        // An accepted null goes through bind(), so setting the variable and calling bind() mark
        // the same bit.
        bind();
        return true;
    }

    @Override // briralia.CardsBindingBase
    public final void bind() {
        synchronized (this) {
            // Bit 2 also drives the root width and more icon step; requestRebind schedules that
            // pass rather than running it here.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
