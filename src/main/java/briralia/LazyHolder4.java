/*
 * Two shared lazy values, each produced on first access by a DefaultValueProvider of kind 3 or 4.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder4 {

    public static final Lazy LazyProperty = LazyKt.lazy(new DefaultValueProvider(3));
    public static final Lazy LazyProperty2 = LazyKt.lazy(new DefaultValueProvider(4));
}
