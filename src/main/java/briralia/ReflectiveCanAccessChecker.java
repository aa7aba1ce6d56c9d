/*
 * Access checker that invokes a supplied Method on the checked object, passing the accessor as
 * argument.
 */
package briralia;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectiveCanAccessChecker extends AccessChecker {
    public final Method canAccessMethod;

    public ReflectiveCanAccessChecker(Method canAccessMethod) {
        this.canAccessMethod = canAccessMethod;
    }

    @Override
    public final boolean canAccess(Object accessor, AccessibleObject object) {
        // Any failure, including a null result failing to unbox inside the try, comes out wrapped
        // as RuntimeException.
        try {
            return ((Boolean)this.canAccessMethod.invoke(object, accessor));
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
