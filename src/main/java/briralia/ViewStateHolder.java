/*
 * Holds one value that LazyFactory creates on first access and reuses afterwards.
 */
package briralia;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewStateHolder {
    public final Lazy lazyValue = LazyKt.lazy(new LazyFactory(16));
}
