/*
 * Two values built lazily by DefaultValueProvider with arguments 2 and 3, then cached after first
 * access.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDefaults {
   public static final Lazy primaryLazy = LazyKt.lazy(new DefaultValueProvider(2));
   public static final Lazy secondaryLazy = LazyKt.lazy(new DefaultValueProvider(3));
}
