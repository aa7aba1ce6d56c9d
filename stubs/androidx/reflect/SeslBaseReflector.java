// A stand-in for the Samsung UI library's reflection helper androidx.reflect.SeslBaseReflector:
// looks up a declared method and calls it, answering null where the lookup or call fails.
package androidx.reflect;

import java.lang.reflect.Method;

public class SeslBaseReflector {
    private SeslBaseReflector() {
    }

    public static Method getMethod(Class<?> classT, String methodName, Class<?>... parameterTypes) {
        if (classT == null || methodName == null) {
            return null;
        }
        try {
            Method method = classT.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static Object invoke(Object callerInstance, Method method, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(callerInstance, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
