/*
 * Captures the arguments of a lifecycle-effect call so that a later call with a Composer and an
 * int re-runs one of two LifecycleEffectKt functions with the same captured values. The selector
 * chooses the function, and the five captured values are passed ahead of the composer and the int
 * in a fixed order.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectFunction implements Function2 {
    public final int selector;
    public final Object content;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 block;
    public final int firstParam;
    public final int secondParam;

    public LifecycleEffectFunction(Object content, LifecycleOwner lifecycleOwner, Function1 block, int firstParam, int secondParam, int selector) {
        this.selector = selector;
        this.content = content;
        this.lifecycleOwner = lifecycleOwner;
        this.block = block;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Selector 0 calls LifecycleEffectKt.a, and any other value calls LifecycleEffectKt.d with
        // identical arguments.
        switch (this.selector) {
            case 0:
                // The second argument must be a non-null Integer; intValue() on null would throw
                // NullPointerException.
                return LifecycleEffectKt.a(this.content, this.lifecycleOwner, this.block, this.firstParam, this.secondParam, (Composer) first, ((Integer) second).intValue());
            default:
                return LifecycleEffectKt.d(this.content, this.lifecycleOwner, this.block, this.firstParam, this.secondParam, (Composer) first, ((Integer) second).intValue());
        }
    }
}
