/*
 * Creates objects by invoking a reflective method on a held receiver with the class as the only
 * argument, after a check that aborts with AssertionError.
 */
package briralia;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocator that calls sun.misc.Unsafe.allocateInstance, so no constructor runs. */
public final class UnsafeInstanceAllocator extends UnsafeAllocatorBase {
    public final Method allocateMethod;
    public final Object unsafe;

    public UnsafeInstanceAllocator(Method allocateMethod, Object unsafe) {
        this.allocateMethod = allocateMethod;
        this.unsafe = unsafe;
    }

    @Override
    public final Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // Allocation goes ahead only when the check returns null; any text it returns becomes the
        // error message.
        String reason = ClassNameUtil.checkInstantiable(cls);
        if (reason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + reason);
        }
        return this.allocateMethod.invoke(this.unsafe, cls);
    }
}
