/*
 * Looks up ViewGroup's resolvePadding method by reflection through SeslBaseReflector and invokes
 * it on the given view group, doing nothing when the lookup returns null.
 */
package androidx.reflect.view;

import android.view.ViewGroup;

import androidx.annotation.RestrictTo;
import androidx.reflect.SeslBaseReflector;

import java.lang.reflect.Method;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SeslViewGroupReflector {

    private static final Class<?> mClass = ViewGroup.class;

    private SeslViewGroupReflector() {
    }

    public static void resolvePadding(ViewGroup viewGroup) {
        // The lookup runs again on every call, because no Method is cached in a field.
        Method mMethod = SeslBaseReflector.getMethod(mClass, "resolvePadding");
        if (mMethod != null) {
            SeslBaseReflector.invoke(viewGroup, mMethod);
        }
    }
}
