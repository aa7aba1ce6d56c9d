/*
 * Implements java.lang.reflect.ParameterizedType as a serializable value built from an owner, a
 * raw type and type arguments. The constructor validates and canonicalizes each part through
 * AppLog and keeps its own copy of the argument array. getActualTypeArguments hands out a further
 * copy, so callers cannot change the stored arguments.
 */
package briralia;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        if (rawType instanceof Class) {
            Class rawClass = (Class) rawType;
            boolean isStaticOrTopLevel = true;
            // A raw class that is neither static nor top-level is an inner class, and for those an
            // owner type is required.
            if (!Modifier.isStatic(rawClass.getModifiers()) && rawClass.getEnclosingClass() != null) {
                isStaticOrTopLevel = false;
            }
            CommonUtils.checkArgument(ownerType != null || isStaticOrTopLevel);
        }
        this.ownerType = ownerType == null ? null : AppLog.canonicalize(ownerType);
        this.rawType = AppLog.canonicalize(rawType);
        // Cloning keeps later writes to the caller's varargs array from reaching this object;
        // canonicalization below writes into the clone only.
        Type[] arguments = (Type[]) typeArguments.clone();
        this.typeArguments = arguments;
        int length = arguments.length;
        for (int i = 0; i < length; i++) {
            // Each argument must be non-null and pass AppLog.checkTypeArgument before it is
            // canonicalized in place.
            Objects.requireNonNull(this.typeArguments[i]);
            AppLog.checkTypeArgument(this.typeArguments[i]);
            Type[] current = this.typeArguments;
            current[i] = AppLog.canonicalize(current[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            return AppLog.typesEqual(this, (ParameterizedType) obj);
        }
        return false;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the argument array hash, the raw type hash and the owner hash, using 0 when there
        // is no owner.
        int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type ownerType = this.ownerType;
        return (ownerType != null ? ownerType.hashCode() : 0) ^ hash;
    }

    public final String toString() {
        int length = this.typeArguments.length;
        if (length == 0) {
            return AppLog.typeToString(this.rawType);
        }
        // Capacity assumes about 30 characters per type, so two arguments give 90. With no
        // arguments, the early return above gives the raw type alone with no angle brackets.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(AppLog.typeToString(this.rawType));
        sb.append("<");
        sb.append(AppLog.typeToString(this.typeArguments[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(AppLog.typeToString(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
