/*
 * Adapts a CacheWindowLogic and CacheWindowScope pair into a two-argument function. Its invoke
 * unboxes both Integer arguments and forwards them, with the stored logic and scope, to one of
 * three static CacheWindowLogic methods chosen by kind.
 */
package briralia;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowAction implements Function2 {
    public final int kind;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public CacheWindowAction(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int i) {
        this.kind = i;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        CacheWindowScope cacheWindowScope = this.scope;
        CacheWindowLogic cacheWindowLogic = this.logic;
        // A kind of 0 routes to c, 1 routes to a, and every other value routes to b. Arguments
        // that are not Integer fail the casts above with ClassCastException.
        switch (i) {
            case 0:
                return CacheWindowLogic.c(cacheWindowLogic, cacheWindowScope, intValue, intValue2);
            case 1:
                return CacheWindowLogic.a(cacheWindowLogic, cacheWindowScope, intValue, intValue2);
            default:
                return CacheWindowLogic.b(cacheWindowLogic, cacheWindowScope, intValue, intValue2);
        }
    }
}
