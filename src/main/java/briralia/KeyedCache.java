/*
 * Holds one insertion-ordered LinkedHashMap shared process-wide through a static field.
 */
package briralia;

import java.util.LinkedHashMap;

public abstract class KeyedCache {
    public static final LinkedHashMap cache = new LinkedHashMap();
}
