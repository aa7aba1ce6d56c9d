/*
 * Checks a class's modifiers and returns a message instead of throwing, so the caller decides how
 * to fail.
 */
package briralia;

import java.lang.reflect.Modifier;

/** Tells whether a class can have instances made of it without a constructor call. */
public final class ClassNameUtil {
    private ClassNameUtil() {
    }

    /** Null when the class can be instantiated, otherwise the reason it cannot. */
    public static String checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        // The interface test comes first because interfaces also carry the abstract modifier and
        // would otherwise get the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Class name: " + cls.getName();
        }
        return null;
    }
}
