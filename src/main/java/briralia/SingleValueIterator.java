/*
 * Iterates over exactly one value: the first next returns it, even when it is null, and any later
 * next throws NoSuchElementException. remove keeps the Iterator default, which throws
 * UnsupportedOperationException.
 */
package briralia;

import java.util.NoSuchElementException;

public final class SingleValueIterator implements java.util.Iterator<Object> {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object obj) {
        this.value = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
