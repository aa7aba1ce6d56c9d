/*
 * Implements java.lang.reflect.WildcardType with one upper bound and at most one lower bound,
 * checking and canonicalizing the kept bound in the constructor. A lower bound is accepted only
 * with an upper bound of exactly Object.class. Equality defers to AppLog.typesEqual against any
 * WildcardType.
 */
package briralia;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

/**
 * Serializable WildcardType with one upper bound and at most one lower bound, canonicalized when
 * it is built; a lower bound fixes the upper bound to Object.
 */
public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        CommonUtils.checkArgument(lowerBounds.length <= 1);
        CommonUtils.checkArgument(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            AppLog.checkTypeArgument(lowerBounds[0]);
            CommonUtils.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = AppLog.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            AppLog.checkTypeArgument(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = AppLog.canonicalize(upperBounds[0]);
        }
    }

    public final Type[] getUpperBounds() {
        // A new array on every call, so a caller changing it cannot alter this object.
        return new Type[]{this.upperBound};
    }

    public final Type[] getLowerBounds() {
        return this.lowerBound != null ? new Type[]{this.lowerBound} : AppLogKt.getEMPTY_TYPES();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && AppLog.typesEqual(this, (WildcardType) obj);
    }

    public final int hashCode() {
        // Equals Arrays.hashCode over the two bound arrays: 1 for an empty array, 31 plus the
        // element's hash for one element. For example, a bare ? hashes to 1 ^
        // (Object.class.hashCode() + 31).
        return (this.lowerBound != null ? this.lowerBound.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public final String toString() {
        if (this.lowerBound != null) {
            return "? super " + AppLog.typeToString(this.lowerBound);
        }
        // An Object upper bound prints as just ?, never as ? extends Object.
        return this.upperBound == Object.class ? "?" : "? extends " + AppLog.typeToString(this.upperBound);
    }
}
