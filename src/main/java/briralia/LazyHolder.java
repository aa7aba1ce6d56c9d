/*
 * Holds one shared value created lazily by DefaultValueSupplier(3) on first access.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
  public static final Lazy lazyValue = LazyKt.lazy(new DefaultValueSupplier(3));
}
