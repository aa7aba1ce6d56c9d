/*
 * Holds two lazily created values, each computed by a DefaultValueProvider on first access.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyDelegates {

    public final Lazy firstLazy = LazyKt.lazy(new DefaultValueProvider(11));

    public final Lazy secondLazy = LazyKt.lazy(new DefaultValueProvider(12));
}
