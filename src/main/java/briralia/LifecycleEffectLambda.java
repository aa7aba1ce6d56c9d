/*
 * Holds the arguments of a lifecycle effect call so that Compose can rerun it as a two-argument
 * function of composer and change flags. invoke unboxes the second argument to an int. It then
 * passes the stored keys, lifecycle owner, effects function, changed value and default flags,
 * together with the composer, to LifecycleEffectKt.r for kind 0 or to LifecycleEffectKt.h for any
 * other kind.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int kind;
    public final Object[] keys;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changed;
    public final int defaultFlags;

    public LifecycleEffectLambda(Object[] keys, LifecycleOwner lifecycleOwner, Function1 effects, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.keys = keys;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer, since unboxing a null throws
                // NullPointerException.
                int intValue = (Integer) obj2;
                return LifecycleEffectKt.r(this.keys, this.lifecycleOwner, this.effects, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LifecycleEffectKt.h(this.keys, this.lifecycleOwner, this.effects, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
