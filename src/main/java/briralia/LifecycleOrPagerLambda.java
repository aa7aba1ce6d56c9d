/*
 * Stores the arguments of one of three composable calls and replays that call as a Function2 of
 * Composer and int. The pager constructor fixes variant 2, while the lifecycle constructor takes
 * the variant from its caller.
 */
package briralia;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleOrPagerLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final int first;
    public final Object payload;
    public final int second;

    public LifecycleOrPagerLambda(PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, int i, Object obj, int i2) {
        this.variant = 2;
        this.target = pagerLazyLayoutItemProvider;
        this.first = i;
        this.payload = obj;
        this.second = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 calls LifecycleEffectKt.o and 1 calls n, both with the lifecycle owner and the
        // Function1. Any other value takes the pager branch, whose cast needs target to be a
        // PagerLazyLayoutItemProvider, so the lifecycle constructor must receive 0 or 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a Number; its int value is passed last, after the
                // Composer.
                int intValue = ((Number) obj2).intValue();
                return LifecycleEffectKt.o((LifecycleOwner) this.target, (Function1) this.payload, this.first, this.second, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return LifecycleEffectKt.n((LifecycleOwner) this.target, (Function1) this.payload, this.first, this.second, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) this.target;
                return PagerLazyLayoutItemProvider.b(pagerLazyLayoutItemProvider, this.first, this.payload, this.second, composer3, intValue3);
        }
    }

    public LifecycleOrPagerLambda(LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.variant = i3;
        this.target = lifecycleOwner;
        this.payload = function1;
        this.first = i;
        this.second = i2;
    }
}
