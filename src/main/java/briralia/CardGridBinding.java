/*
 * Binds a card and eleven image views to three observed integer values: a level that decides which
 * of image views 2 to 10 are visible, a card background color, and a tint for all eleven images.
 * onFieldChange, markDirty and invalidateAll record changes as bits in dirtyFlags, and the last
 * two also request a rebind. executeBindings then takes and clears those bits under the object's
 * lock and writes only the views whose mask they hit.
 */
package briralia;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class CardGridBinding extends ViewBindingBase2 {
    public final CardView cardView;
    public final ImageView imageView1;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    /**
     * Bits 1, 2 and 4 mark a change in observed fields 0, 1 and 2. Bit 8 marks variable 11 being
     * set, and bit 16 marks a full invalidate. Every read and write of this field happens inside
     * synchronized (this).
     */
    public long dirtyFlags;

    @Override
    public final void markDirty() {
        synchronized (this) {
            // Bit 8 lies in all three masks used by executeBindings (0x19, 0x1a, 0x1c), so setting
            // the variable recomputes the level, card color and tint together.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing in one locked step means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int cardColor = 0;
        int tintColor = 0;
        int visibility2 = 0;
        int visibility3 = 0;
        int visibility4 = 0;
        int visibility5 = 0;
        int visibility6 = 0;
        int visibility7 = 0;
        int visibility8 = 0;
        int visibility9 = 0;
        int visibility10 = 0;
        // 0x1f covers all five dirty bits, so every value lookup is skipped when nothing relevant
        // changed.
        if ((flags & 0x1fL) != 0L) {
            // 0x19 is 1 | 8 | 16, so the level is recomputed for its own field change, a variable
            // change or a full invalidate.
            long levelFlags = flags & 0x19L;
            if (levelFlags != 0L) {
                updateLiveDataRegistration(0, null);
                // The value passed here is null, which safeUnbox turns into 0. With level 0 every
                // comparison below is false, so image views 2 to 10 all get GONE.
                int level = ViewDataBinding.safeUnbox((Integer) null);
                // imageViewN is shown once the level reaches N
                boolean show10 = level > 9;
                boolean show8 = level > 7;
                boolean show6 = level > 5;
                boolean show4 = level > 3;
                boolean show9 = level > 8;
                boolean show7 = level > 6;
                boolean show2 = level > 1;
                boolean show3 = level > 2;
                boolean show5 = level > 4;
                if (levelFlags != 0L) {
                    // Each view gets a pair of bits in the local flags copy that notes which
                    // branch was taken. For example, level 3 sets 2097152 for imageView10 rather
                    // than 4194304. dirtyFlags itself is not touched.
                    flags |= show10 ? 4194304L : 2097152L;
                }
                if ((flags & 0x19L) != 0L) {
                    flags |= show8 ? 65536L : 32768L;
                }
                if ((flags & 0x19L) != 0L) {
                    flags |= show6 ? 256L : 128L;
                }
                if ((flags & 0x19L) != 0L) {
                    flags |= show4 ? 1048576L : 524288L;
                }
                if ((flags & 0x19L) != 0L) {
                    flags |= show9 ? 4096L : 2048L;
                }
                if ((flags & 0x19L) != 0L) {
                    flags |= show7 ? 1024L : 512L;
                }
                if ((flags & 0x19L) != 0L) {
                    flags |= show2 ? 16384L : 8192L;
                }
                if ((flags & 0x19L) != 0L) {
                    flags |= show3 ? 262144L : 131072L;
                }
                if ((flags & 0x19L) != 0L) {
                    flags |= show5 ? 64L : 32L;
                }
                visibility10 = show10 ? View.VISIBLE : View.GONE;
                visibility8 = show8 ? View.VISIBLE : View.GONE;
                visibility6 = show6 ? View.VISIBLE : View.GONE;
                visibility4 = show4 ? View.VISIBLE : View.GONE;
                visibility9 = show9 ? View.VISIBLE : View.GONE;
                visibility7 = show7 ? View.VISIBLE : View.GONE;
                visibility2 = show2 ? View.VISIBLE : View.GONE;
                visibility3 = show3 ? View.VISIBLE : View.GONE;
                visibility5 = show5 ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x1aL) != 0L) {
                updateLiveDataRegistration(1, null);
                cardColor = ViewDataBinding.safeUnbox((Integer) null);
            }
            // 0x1c is 4 | 8 | 16, so a tint change alone leaves visibility and card color
            // untouched, as 0x1a does the same for the card color with bit 2.
            if ((flags & 0x1cL) != 0L) {
                updateLiveDataRegistration(2, null);
                tintColor = ViewDataBinding.safeUnbox((Integer) null);
            }
        }
        if ((flags & 0x1aL) != 0L) {
            cardView.setCardBackgroundColor(cardColor);
        }
        if ((flags & 0x1cL) != 0L) {
            CornerShapes.setImageTint(imageView1, tintColor);
            CornerShapes.setImageTint(imageView10, tintColor);
            CornerShapes.setImageTint(imageView11, tintColor);
            CornerShapes.setImageTint(imageView2, tintColor);
            CornerShapes.setImageTint(imageView3, tintColor);
            CornerShapes.setImageTint(imageView4, tintColor);
            CornerShapes.setImageTint(imageView5, tintColor);
            CornerShapes.setImageTint(imageView6, tintColor);
            CornerShapes.setImageTint(imageView7, tintColor);
            CornerShapes.setImageTint(imageView8, tintColor);
            CornerShapes.setImageTint(imageView9, tintColor);
        }
        // imageView1 and imageView11 have no visibility binding, so they keep whatever visibility
        // they already have, and only their tint is bound.
        if ((flags & 0x19L) != 0L) {
            imageView10.setVisibility(visibility10);
            imageView2.setVisibility(visibility2);
            imageView3.setVisibility(visibility3);
            imageView4.setVisibility(visibility4);
            imageView5.setVisibility(visibility5);
            imageView6.setVisibility(visibility6);
            imageView7.setVisibility(visibility7);
            imageView8.setVisibility(visibility8);
            imageView9.setVisibility(visibility9);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 16 lies in every mask, so any other bit is
            // redundant until the next executeBindings.
            dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed fields 0, 1 and 2 map to dirty bits 1, 2 and 4. Only fieldId 0 counts as a
        // change, and returning false tells the caller the event was ignored.
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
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
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only variable id 11 is handled, and only a null value is accepted. Any non-null value
        // throws ClassCastException before anything is marked dirty.
        if (11 == variableId) {
            if (viewModel != null) {
                throw new ClassCastException();
            }
            markDirty();
            return true;
        }
        return false;
    }

    public CardGridBinding(View rootView, DataBindingComponent bindingComponent) {
        // 3 is the number of observed fields, matching the ids 0 to 2 handled in onFieldChange and
        // executeBindings.
        super(bindingComponent, rootView, 3);
        // This value is overwritten with 16 by the invalidateAll call that ends this constructor,
        // which also requests the first rebind.
        this.dirtyFlags = -1L;
        // Maps 12 views from the root: index 0 is the CardView, and indexes 1 to 11 are the image
        // views with the same number in their names.
        Object[] viewBindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, null);
        this.cardView = (CardView) viewBindings[0];
        this.cardView.setTag(null);
        this.imageView1 = (ImageView) viewBindings[1];
        this.imageView1.setTag(null);
        this.imageView10 = (ImageView) viewBindings[10];
        this.imageView10.setTag(null);
        this.imageView11 = (ImageView) viewBindings[11];
        this.imageView11.setTag(null);
        this.imageView2 = (ImageView) viewBindings[2];
        this.imageView2.setTag(null);
        this.imageView3 = (ImageView) viewBindings[3];
        this.imageView3.setTag(null);
        this.imageView4 = (ImageView) viewBindings[4];
        this.imageView4.setTag(null);
        this.imageView5 = (ImageView) viewBindings[5];
        this.imageView5.setTag(null);
        this.imageView6 = (ImageView) viewBindings[6];
        this.imageView6.setTag(null);
        this.imageView7 = (ImageView) viewBindings[7];
        this.imageView7.setTag(null);
        this.imageView8 = (ImageView) viewBindings[8];
        this.imageView8.setTag(null);
        this.imageView9 = (ImageView) viewBindings[9];
        this.imageView9.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
