/*
 * Immutable holder of a single long value. Equality, hashing and the text form all depend on that
 * one field, and the no-argument constructor supplies a fixed default.
 */
package briralia;

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType;

public final class AlphaState implements AnimationState {
    public final long color;

    public AlphaState() {
        this(4278190080L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlphaState)) {
            return false;
        }
        // Two instances are equal only when their stored longs match; hashCode uses the same
        // field, so the two stay consistent.
        return this.color == ((AlphaState) obj).color;
    }

    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    public final String toString() {
        return "WiperOptions(color=" + this.color + ")";
    }

    public AlphaState(long j) {
        this.color = j;
        UnlockAnimationType.WIPER.getValue();
    }
}
