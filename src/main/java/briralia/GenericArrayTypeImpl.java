/*
 * Represents an array type T[] as a reflection Type, storing the canonicalized component type.
 */
package briralia;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        // A null component type is rejected up front with NullPointerException.
        Objects.requireNonNull(type);
        this.componentType = AppLog.canonicalize(type);
    }

    public final boolean equals(Object obj) {
        // Accepts any GenericArrayType, not just this class, and leaves the comparison to
        // AppLog.typeEquals.
        return (obj instanceof GenericArrayType) && AppLog.typeEquals(this, (GenericArrayType) obj);
    }

    public final Type getGenericComponentType() {
        return this.componentType;
    }

    /**
     * Uses only the component's hash, so equal components give equal hashes.
     */
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    public final String toString() {
        return AppLog.typeToString(this.componentType) + "[]";
    }
}
