/*
 * Wraps a back handler call, with its enabled flag and callback, as a Function2 that takes a
 * Composer and an int. Kind 0 casts onBack to Function0 and calls BackHandler_androidKt.b; any
 * other kind casts it to Function2 and calls BackHandler_androidKt.a. The caller must pass a kind
 * that matches the actual type of onBack, or the cast in invoke fails.
 */
package briralia;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerLambda implements Function2 {
    // 0: onBack is a Function0, otherwise a Function2
    public final int kind;
    public final boolean enabled;
    public final Function onBack;
    public final int changed;
    public final int defaultFlags;

    /**
     * kind comes from the caller rather than being fixed by the constructor, so this is where the
     * kind must be paired with the callback type.
     */
    public BackHandlerLambda(boolean enabled, Function onBack, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.onBack;
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                return BackHandler_androidKt.b(this.enabled, function0, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                Function2 function2 = (Function2) this.onBack;
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                return BackHandler_androidKt.a(this.enabled, function2, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
