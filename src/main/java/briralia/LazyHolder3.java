/*
 * Holds two Kotlin lazy values, built on first access by ProviderLambda codes 26 and 27.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder3 {
    public static final Lazy primaryLazy = LazyKt.lazy(new ProviderLambda(26));
    public static final Lazy secondaryLazy = LazyKt.lazy(new ProviderLambda(27));
}
