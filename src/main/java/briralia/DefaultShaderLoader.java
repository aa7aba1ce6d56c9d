/*
 * Holds two lazily computed values, created on first access from DefaultValueFactory with
 * selectors 8 and 9.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultShaderLoader {
   public static final Lazy primary = LazyKt.lazy(new DefaultValueFactory(8));
   public static final Lazy secondary = LazyKt.lazy(new DefaultValueFactory(9));
}
