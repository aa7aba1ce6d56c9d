/*
 * Creates an instance of a class by invoking a stored static Method with the class and
 * Object.class, but only after checking that the class may be instantiated.
 */
package briralia;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocatorBase {
    public final Method newInstanceMethod;

    public ReflectiveUnsafeAllocator(Method method) {
        this.newInstanceMethod = method;
    }

    @Override
    public final Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String a = ClassNameUtil.checkInstantiable(cls);
        // A non-null result from the check marks the class as rejected, and that text is appended
        // to the AssertionError message.
        if (a != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(a));
        }
        return this.newInstanceMethod.invoke(null, cls, Object.class);
    }
}
