/*
 * Holds one process-wide mutable set of keys, shared through a static field.
 */
package briralia;

import java.util.HashSet;

public final class KeyRegistry {
    public static final HashSet keys = new HashSet();
}
