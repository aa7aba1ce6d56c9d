package briralia;

import java.util.ArrayList;
import java.util.List;

public final class TypeVariableName extends r {
    public final String name;
    public final List bounds;

    /**
     * The superclass gets an empty list, while the given bounds are kept only in this object.
     */
    public TypeVariableName(String str, List list) {
        super(null, new ArrayList());
        Preconditions2.checkNotNull(str, "name == null");
        this.name = str;
        this.bounds = list;
        for (r bound : (List<r>) list) {
            // Each bound must pass both conditions, so the r.d sentinel is never accepted as a
            // bound.
            Preconditions2.checkArgument((bound.a == null || bound == r.d) && bound != r.d, "invalid bound: %s", bound);
        }
    }

    @Override
    public final void a(f writer) {
        writer.c(this.name);
    }

    @Override
    public final r f() {
        List list = this.bounds;
        // Rebuilding from the same list repeats the bound checks.
        return new TypeVariableName(this.name, list);
    }
}
