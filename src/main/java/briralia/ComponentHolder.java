/*
 * Mutable holder whose owner, data source and children fields are public and start as null.
 */
package briralia;

import java.util.ArrayList;

public final class ComponentHolder implements EmptyMarker {
    public NameFilter owner;
    public LayoutManager dataSource;
    public ArrayList children;
}
