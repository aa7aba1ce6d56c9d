/*
 * Always throws UnsupportedOperationException naming the class, so a caller never receives an
 * object from it.
 */
package briralia;

/** Allocator used when no reflective strategy is available: every allocation fails. */
public final class FallbackInstanceAllocator extends UnsafeAllocatorBase {
    @Override
    public final Object allocateInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
