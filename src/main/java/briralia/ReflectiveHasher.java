/*
 * Builds an int hash from an object's declared fields by reflection. appendFields walks the fields
 * of a given class and skips excluded names, names containing "$", and transient, static and
 * MarkerAnnotation-marked fields. Each remaining value goes to appendValue, which folds it into
 * hash as hash*37 plus a part. A per-thread set of identity keys records the objects being walked,
 * so re-entry for the same object on the same thread adds nothing. The set is cleared once the
 * outermost walk ends, and hashCode returns the accumulated value.
 */
package briralia;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

public final class ReflectiveHasher {
    /**
     * Starts at 17. Example: appending ints 1 and 2 gives (17*37+1)*37+2 = 23312. Overflow wraps
     * silently as plain int arithmetic.
     */
    public int hash = 17;
    public final int multiplier = 37;
    // Objects currently being hashed on this thread, to stop cycles
    public static final ThreadLocal CACHE = new ThreadLocal();

    public ReflectiveHasher() {}

    /**
     * Reads only the fields declared by clazz itself, not those of its superclasses. excludeFields
     * is iterated for every field, so it must not be null.
     */
    public static void appendFields(Object object, Class clazz, ReflectiveHasher reflectiveHasher, String[] excludeFields) {
        ThreadLocal registry = CACHE;
        Set registered = (Set) registry.get();
        if (registered == null || !registered.contains(new IdentityKey(object))) {
            try {
                Set set = (Set) registry.get();
                if (set == null) {
                    set = new HashSet();
                    registry.set(set);
                }
                // The object is registered before its fields are read, so a field's hashCode that
                // calls back into appendFields for this same object returns at once.
                set.add(new IdentityKey(object));
                Field[] fields = clazz.getDeclaredFields();
                AccessibleObject.setAccessible(fields, true);
                for (Field field : fields) {
                    String name = field.getName();
                    int index = -1;
                    if (name == null) {
                        for (int i = 0; i < excludeFields.length; ++i) {
                            if (excludeFields[i] == null) {
                                index = i;
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < excludeFields.length; ++i) {
                            if (name.equals(excludeFields[i])) {
                                index = i;
                                break;
                            }
                        }
                    }
                    if (index != -1 || field.getName().contains("$") || Modifier.isTransient(field.getModifiers()) || Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(MarkerAnnotation.class)) continue;
                    try {
                        reflectiveHasher.appendValue(field.get(object));
                    }
                    catch (IllegalAccessException illegalAccessException) {
                        // Fields were made accessible above, so this exception is not expected and
                        // surfaces as an InternalError instead of a checked exception.
                        throw new InternalError("Unexpected IllegalAccessException");
                    }
                }
            }
            finally {
                // Runs even when hashing throws, so the object is never left registered. The
                // ThreadLocal is removed once its set is empty.
                Set set = (Set) registry.get();
                if (set != null) {
                    set.remove(new IdentityKey(object));
                    if (set.isEmpty()) {
                        registry.remove();
                    }
                }
            }
        }
    }

    public final void appendValue(Object object) {
        int multiplier = this.multiplier;
        // A null value contributes 0: hash becomes hash*37.
        if (object == null) {
            this.hash *= multiplier;
            return;
        }
        if (object.getClass().isArray()) {
            if (object instanceof long[]) {
                for (long value : (long[]) object) {
                    // The shift binds tighter than the XOR, so this is value ^ (value >> 32). It
                    // folds the high 32 bits into the low ones before truncating to int.
                    this.hash = this.hash * multiplier + (int) (value ^ value >> 32);
                }
            } else if (object instanceof int[]) {
                for (int value : (int[]) object) {
                    this.hash = this.hash * multiplier + value;
                }
            } else if (object instanceof short[]) {
                for (short value : (short[]) object) {
                    this.hash = this.hash * multiplier + value;
                }
            } else if (object instanceof char[]) {
                for (char value : (char[]) object) {
                    this.hash = this.hash * multiplier + value;
                }
            } else if (object instanceof byte[]) {
                for (byte value : (byte[]) object) {
                    this.hash = this.hash * multiplier + value;
                }
            } else if (object instanceof double[]) {
                for (double value : (double[]) object) {
                    long bits = Double.doubleToLongBits(value);
                    this.hash = this.hash * multiplier + (int) (bits ^ bits >> 32);
                }
            } else if (object instanceof float[]) {
                for (float value : (float[]) object) {
                    int scaled = this.hash * multiplier;
                    // A float contributes its raw bit pattern from Float.floatToIntBits.
                    this.hash = Float.floatToIntBits(value) + scaled;
                }
            } else if (object instanceof boolean[]) {
                for (boolean value : (boolean[]) object) {
                    // true adds 0 and false adds 1.
                    this.hash = this.hash * multiplier + (value ? 0 : 1);
                }
            } else {
                // Other arrays recurse element by element, so nested arrays are hashed by content.
                // A non-array element falls through to its own hashCode.
                for (Object element : (Object[]) object) {
                    this.appendValue(element);
                }
            }
            return;
        }
        // Non-array objects contribute their own hashCode; there is no nested field walk here.
        int scaled = this.hash * multiplier;
        this.hash = object.hashCode() + scaled;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
