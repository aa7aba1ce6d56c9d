/*
 * Chooses, once at class initialization, the shared AccessChecker that callers reach through
 * instance. On Java 9 or later it wraps AccessibleObject.canAccess(Object) in a
 * MethodAccessChecker. Otherwise, or if that method cannot be found, FallbackAccessChecker is
 * used.
 */
package briralia;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessChecker {
   public static final AccessChecker instance;

   static {
      AccessChecker checker = null;
      if (JavaVersionInfo.major >= 9) {
         try {
            Class<?>[] parameterTypes = new Class[]{Object.class};
            Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", parameterTypes);
            checker = new MethodAccessChecker(canAccessMethod);
         } catch (NoSuchMethodException e) {
            // canAccess is not available; the fallback below is used
         }
      }

      if (checker == null) {
         checker = new FallbackAccessChecker();
      }

      instance = checker;
   }

   public abstract boolean canAccess(Object target, AccessibleObject accessible);
}
