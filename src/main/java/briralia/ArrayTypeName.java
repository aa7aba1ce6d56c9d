/*
 * Type name for an array, written out as its component type followed by [].
 */
package briralia;

import java.util.ArrayList;

public final class ArrayTypeName extends TypeName {
    public final TypeName componentType;

    public ArrayTypeName(TypeName componentType) {
        // Passes null and a fresh empty list to the parent; a null component then fails the check
        // below.
        super(null, new ArrayList());
        Preconditions2.checkNotNull(componentType, "rawType == null");
        this.componentType = componentType;
    }

    @Override
    public final void emit(CodeWriter writer) {
        writer.emit("$T[]", this.componentType);
    }

    @Override
    public final TypeName withoutAnnotations() {
        return new ArrayTypeName(this.componentType);
    }
}
