/*
 * Declares one callback that works on a list through a ListIterator it receives.
 */
package briralia;

import java.util.ListIterator;

public interface ListIteratorAction {
    void apply(ListIterator listIterator);
}
