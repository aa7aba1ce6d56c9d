/*
 * Holds a name and a list of TypeName bounds, checking every bound while each instance is built.
 * Writing through a passes only the name to the writer, and f returns a new instance over the same
 * name and the same list object.
 */
package briralia;

import java.util.ArrayList;
import java.util.List;

public final class TypeVariableName extends TypeName {
    public final String name;
    /**
     * Kept as passed, not copied, so later changes to the caller's list show here too.
     */
    public final List bounds;

    /**
     * The superclass gets an empty list, while the given bounds are kept only in this object.
     */
    public TypeVariableName(String str, List list) {
        super(null, new ArrayList());
        Preconditions2.checkNotNull(str, "name == null");
        this.name = str;
        this.bounds = list;
        for (TypeName bound : (List<TypeName>) list) {
            // Each bound must pass both conditions, so the TypeName.d sentinel is never accepted as a
            // bound.
            Preconditions2.checkArgument((bound.a == null || bound == TypeName.d) && bound != TypeName.d, "invalid bound: %s", bound);
        }
    }

    @Override
    public final void a(CodeWriter writer) {
        writer.c(this.name);
    }

    @Override
    public final TypeName f() {
        List list = this.bounds;
        // Rebuilding from the same list repeats the bound checks.
        return new TypeVariableName(this.name, list);
    }
}
