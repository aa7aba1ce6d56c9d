/*
 * Carries a bottom sheet's state, peek height and three flags through a save and restore cycle.
 * One constructor copies them from a BottomSheetBehavior. writeToParcel writes them after the
 * superclass state, and the Parcel constructor reads them back.
 */
package briralia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends AbsSavedState {
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new CreatorFactory(0);

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a boolean comes back
     * true only when the stored int is 1.
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    /**
     * Copies five behavior fields into final primitives, so later changes to the behavior do not
     * reach this snapshot.
     */
    public BottomSheetSavedState(Parcelable superState, BottomSheetBehavior<?> behavior) {
        super(superState);
        this.state = behavior.N;
        this.peekHeight = behavior.e;
        this.fitToContents = behavior.b;
        this.hideable = behavior.I;
        this.skipCollapsed = behavior.J;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
