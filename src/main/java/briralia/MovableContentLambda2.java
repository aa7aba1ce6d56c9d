/*
 * Adapts a MovableContent to a four-argument Kotlin function. Two content parameters come first,
 * then the Composer and change flags, and all are forwarded to one of two MovableContentKt helpers
 * chosen by kind.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function4;

public final class MovableContentLambda2 implements Function4 {
    public final int kind;
    public final MovableContent content;

    public MovableContentLambda2(MovableContent movableContent, int kind) {
        this.kind = kind;
        this.content = movableContent;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Unboxed before dispatch, so a null flags argument throws for either kind.
        int intValue = (Integer) changedObject;
        MovableContent movableContent = this.content;
        // Only kind 0 uses the first helper; every other value uses the second.
        switch (kind) {
            case 0:
                return MovableContentKt.m(movableContent, first, second, composer, intValue);
            default:
                return MovableContentKt.e(movableContent, first, second, composer, intValue);
        }
    }
}
