/*
 * Holds two default values, each created on first access by a ViewStateProvider built with
 * argument 11 or 12.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultsHolder {
    public static final Lazy primaryDefaults = LazyKt.lazy(new ViewStateProvider(11));
    public static final Lazy secondaryDefaults = LazyKt.lazy(new ViewStateProvider(12));
}
