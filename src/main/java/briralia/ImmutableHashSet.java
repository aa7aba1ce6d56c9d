/*
 * An immutable set that keeps its members twice: once in a plain array used for size, copying and
 * iteration, and once in a hash table used only by contains. The hash code is computed elsewhere
 * and passed in, so hashCode does no work. The shared EMPTY instance has no table, so contains
 * returns false for it without hashing.
 */
package briralia;

import java.util.Iterator;

public final class ImmutableHashSet extends BaseImmutableSet {
    public static final ImmutableHashSet EMPTY;
    /**
     * Backing array for size, copyInto and iteration; nothing here writes to it after
     * construction.
     */
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient int mask;
    /**
     * Open-addressed table indexed by a smeared hash ANDed with mask; it must be longer than mask
     * and keep at least one null slot, since probing stops only at a null or a match.
     */
    public final transient Object[] table;

    static {
        Object[] emptyElements = BriraLiaUtils.EMPTY_ARRAY;
        // EMPTY has no table, mask 0 and hash code 0.
        EMPTY = new ImmutableHashSet(emptyElements, null, 0, 0);
    }

    public ImmutableHashSet(Object[] elements, Object[] table, int hashCodeValue, int mask) {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hashCodeValue = hashCodeValue;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] elements = this.elements;
        System.arraycopy(elements, 0, target, 0, elements.length);
        return elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] table;
        // A null argument or a missing table returns false at once, without hashing.
        if (obj != null && (table = this.table) != null) {
            int mask = this.mask;
            // Smears the hash by multiplying, rotating left 15 bits and multiplying again, so that
            // close hash codes spread across the table before masking.
            int rotateLeft = Integer.rotateLeft(obj.hashCode() * (-862048943), 15) * 461845907;
            while (true) {
                int index = rotateLeft & mask;
                Object candidate = table[index];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    return true;
                }
                // Linear probing: the next slot is index + 1, wrapped by the mask on the next
                // pass, so with mask 7 a miss at slot 7 continues at 8 & 7 = 0.
                rotateLeft = index + 1;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Iterator iterator() {
        // Returns the shared CommonUtils.defaultHolder when there are no elements, otherwise an
        // ArrayIterator over all of them.
        Object[] elements = this.elements;
        int length = elements.length;
        if (length < 0) {
            throw new IllegalArgumentException();
        }
        int total = elements.length;
        if (length < 0 || length > total) {
            throw new IndexOutOfBoundsException(total >= 0
                    ? length >= 0 && length <= total
                    ? BriraLiaUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(length),
                    Integer.valueOf(0)) : BriraLiaUtils.positionMessage(length, total, "end index") : BriraLiaUtils.positionMessage(0, total, "start index"));
        }
        if (length < 0) {
            throw new IndexOutOfBoundsException(BriraLiaUtils.positionMessage(0, length, "index"));
        }
        if (length == 0) {
            return CommonUtils.defaultHolder;
        }
        return new ArrayIterator(length, elements);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.elements.length;
    }
}
