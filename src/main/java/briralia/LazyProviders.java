/*
 * Holds two values, each built once on first access by a ValueFactory with tag 20 or 21.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyProviders {

    public static final Lazy firstLazy = LazyKt.lazy(new ValueFactory(20));

    public static final Lazy secondLazy = LazyKt.lazy(new ValueFactory(21));
}
