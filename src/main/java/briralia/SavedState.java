/*
 * Parcelable view state that adds one checked flag, written as the int 1 or 0 after the superclass
 * state.
 */
package briralia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new CreatorFactory(2);
    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = SavedState.class.getClassLoader();
        }
        // Must be read right after the superclass state, matching the write order in
        // writeToParcel. Any value other than 1 reads as false.
        this.checked = ((Integer) parcel.readInt()).intValue() == 1;
    }

    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Writes the flag last, so the reading constructor must also read it last.
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Used when saving; checked starts false until the caller sets it.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
