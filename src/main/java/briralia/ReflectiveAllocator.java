/*
 * Creates instances by calling a stored static Method with the requested class and a fixed int
 * tag. It first refuses any class for which ClassNameUtil.checkInstantiable returns a name.
 */
package briralia;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Allocator that invokes a static factory method reflectively with the class and a stored int
public final class ReflectiveAllocator extends UnsafeAllocatorBase {
    public final Method factoryMethod;
    public final int tag;

    public ReflectiveAllocator(int tag, Method factoryMethod) {
        this.factoryMethod = factoryMethod;
        this.tag = tag;
    }

    @Override
    public final Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String className = ClassNameUtil.checkInstantiable(cls);
        if (className != null)
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + className);
        // The null receiver makes this a static call. The tag is boxed to Integer, and failures
        // surface as IllegalAccessException or InvocationTargetException.
        return factoryMethod.invoke(null, cls, Integer.valueOf(this.tag));
    }
}
