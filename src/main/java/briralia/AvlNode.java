/*
 * A map entry that is also a tree node, with parent, left and right links and a height, and a
 * member of a circular doubly linked list through next and prev. The one-argument constructor
 * builds a header linked to itself, and the other constructor splices each new node between a
 * given prev and next. Equality and hashing follow the Map.Entry rules on key and value.
 */
package briralia;

import java.util.Map;

public final class AvlNode implements Map.Entry {
    public AvlNode parent;
    public AvlNode left;
    public AvlNode right;
    public AvlNode next;
    public AvlNode prev;
    public final Object key;
    public final boolean allowNulls;
    public Object value;
    public int height;

    /**
     * A fresh node starts at height 1 and is spliced in after prev and before next. Both prev and
     * next must be non-null because both are written to.
     */
    public AvlNode(boolean allowNulls, AvlNode parent, Object key, AvlNode next, AvlNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNulls = allowNulls;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    /**
     * Builds a header with a null key whose next and prev point to itself, which stands for an
     * empty list.
     */
    public AvlNode(boolean allowNulls) {
        this.key = null;
        this.allowNulls = allowNulls;
        this.prev = this;
        this.next = this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object obj = this.key;
            if (obj != null ? obj.equals(entry.getKey()) : entry.getKey() == null) {
                Object obj2 = this.value;
                return obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        // XORs the key and value hashes, using 0 for null. For example, a key hash of 6 and a
        // value hash of 3 give 5.
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object object) {
        // A null value is rejected unless allowNulls was set at construction. Otherwise the
        // previous value is returned.
        if (object == null && !this.allowNulls) {
            throw new NullPointerException("value == null");
        }
        Object obj = this.value;
        this.value = object;
        return obj;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
