/*
 * Single-method contract turning a value and target Type into a SerializedElement.
 */
package briralia;

import java.lang.reflect.Type;

public interface ValueDecoder {
    SerializedElement decode(Object value, Type type, GenericHolder context);
}
