/*
 * Supplies the CommonUtils behaviour for a JVM without record support. isAnnotated answers false,
 * while the three methods that would read record fields, accessors or constructors throw
 * UnsupportedOperationException.
 */
package briralia;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecordlessReflection extends CommonUtils {
    @Override // briralia.CommonUtils
    public final Method findMethodByField(Class cls, Field field) {
        // Throws no matter what the arguments are; neither cls nor field is read.
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // briralia.CommonUtils
    public final Constructor getConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // briralia.CommonUtils
    public final String[] getFieldNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override // briralia.CommonUtils
    public final boolean isAnnotated(Class cls) {
        // The only method here that returns normally. It gives false for every argument, null
        // included, since cls is never read.
        return false;
    }
}
