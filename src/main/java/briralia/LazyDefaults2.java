/*
 * Two lazily computed shared values, built by DefaultValueSupplier with selectors 6 and 7.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDefaults2 {
    public static final Lazy primaryLazy = LazyKt.lazy(new DefaultValueSupplier(6));
    public static final Lazy secondaryLazy = LazyKt.lazy(new DefaultValueSupplier(7));
}
