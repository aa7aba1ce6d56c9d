/*
 * Callback contract: implementations handle a dispatch with a ValueCallback2 and a traversal over
 * ItemNode arguments.
 */
package briralia;

import java.util.ArrayList;

public interface NodeVisitor {
    void dispatch(Object obj, ValueCallback2 valueCallback2);

    void traverse(ItemNode itemNode, int i, ArrayList arrayList, ItemNode itemNode2);
}
