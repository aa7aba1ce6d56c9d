/*
 * Holds two values, each built once on first access by a LazyFactory with tag 22 or 23.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultLazyProviders {

    public static final Lazy firstLazy = LazyKt.lazy(new LazyFactory(22));

    public static final Lazy secondLazy = LazyKt.lazy(new LazyFactory(23));
}
