/*
 * Looks up ActivityOptions.setOverrideTaskTransition(boolean) by reflection once, when the class
 * loads, and publishes it made accessible so callers can invoke it.
 */
package briralia;

import android.util.Log;

import java.lang.reflect.Method;

public abstract class ActivityOptionsReflection {
    public static final Method setOverrideTaskTransitionMethod;

    static {
        Method declaredMethod;
        try {
            declaredMethod = Class.forName("android.app.ActivityOptions").getDeclaredMethod("setOverrideTaskTransition", Boolean.TYPE);
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
            }
        } catch (Exception e) {
            Log.w("RefActivityOptions", "Failed to load setOverrideTaskTransition method", e);
            // Any lookup failure leaves the field null, so callers must check it before invoking.
            declaredMethod = null;
        }
        setOverrideTaskTransitionMethod = declaredMethod;
    }
}
