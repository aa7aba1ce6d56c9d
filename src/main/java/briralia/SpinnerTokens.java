/*
 * Value holder for two packed spinner colors, with equality, hashing and a hex string form.
 */
package briralia;

import androidx.compose.ui.graphics.Color;

public final class SpinnerTokens {
    public final long itemTextColorNormal;
    public final long iconColorDefault;

    public SpinnerTokens(long j, long j2) {
        this.itemTextColorNormal = j;
        this.iconColorDefault = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpinnerTokens)) {
            return false;
        }
        SpinnerTokens spinnerTokens = (SpinnerTokens) obj;
        // Compares the raw longs directly, so both colors must match bit for bit.
        return this.itemTextColorNormal == spinnerTokens.itemTextColorNormal && this.iconColorDefault == spinnerTokens.iconColorDefault;
    }

    public final int hashCode() {
        // Example: item 1 and icon 2 give 2 + 1 * 31 = 33.
        return Long.hashCode(this.iconColorDefault) + (Long.hashCode(this.itemTextColorNormal) * 31);
    }

    public final String toString() {
        return "SeslSpinnerTokens(itemTextColorNormal=" + Long.toHexString(this.itemTextColorNormal) + ", iconColorDefault=" + Long.toHexString(this.iconColorDefault) + ")";
    }
}
