/*
 * Adapts a MovableContent into a three-argument function: invoke casts the second and third
 * arguments to a Composer and an Integer and passes them, with the first argument unchanged, to
 * one of two MovableContentKt calls.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

public final class MovableContentLambda implements Function3 {
    public final /* synthetic */ MovableContent $content;
    public final int $r8$classId;

    public /* synthetic */ MovableContentLambda(MovableContent movableContent, int i) {
        this.$r8$classId = i;
        this.$content = movableContent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Id 0 selects MovableContentKt.b; every other id selects g.
        switch (this.$r8$classId) {
            case 0:
                return MovableContentKt.b(this.$content, obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return MovableContentKt.g(this.$content, obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
