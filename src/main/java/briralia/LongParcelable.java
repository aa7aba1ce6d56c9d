/*
 * Wraps one long so it can travel in a Parcel and compare by value.
 */
package briralia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcelable implements Parcelable {
    /**
     * Reading is left to MultiParcelCreator with argument 2; since writeToParcel writes exactly
     * one long, the read side has to consume one long.
     */
    public static final Parcelable.Creator<LongParcelable> CREATOR = new MultiParcelCreator(2);
    public final long value;

    public LongParcelable(long j) {
        this.value = j;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongParcelable)) {
            return false;
        }
        return this.value == ((LongParcelable) obj).value;
    }

    public final int hashCode() {
        // Hashes the boxed value through Arrays.hashCode, so equal values give equal hashes, in
        // line with equals.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.value);
    }
}
