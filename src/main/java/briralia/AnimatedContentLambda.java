/*
 * Adapts one stored content lambda to the three-argument Function3 form used by scope-based
 * composable slots. On each call it passes the scope, the Composer and the integer flags to one of
 * several library functions. The integer variant is fixed at construction and picks which function
 * receives them. invoke does no work of its own beyond casting its arguments and dispatching, so
 * one instance serves one slot kind for its whole life.
 */
package briralia;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldLabelScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnimatedContentLambda implements Function3 {
    /**
     * Values 0 to 7 each pick their own call; any other value, including a negative one, falls
     * through to the default branch and TextFieldDefaults.g.
     */
    public final int variant;
    public final Function2 content;

    public AnimatedContentLambda(int i, Function2 function2) {
        this.variant = i;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to AnimatedVisibilityScope for 0, 1 and 7, to BoxScope for 2
        // to 5, and to TextFieldLabelScope for 6 and the default, so a scope of the wrong type
        // throws ClassCastException; the third must be a non-null Integer or unboxing throws.
        switch (this.variant) {
            case 0:
                return FloatingActionButtonKt.d(this.content, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return MenuKt.j(this.content, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return MenuKt.c(this.content, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return MenuKt.z(this.content, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return MenuKt.D(this.content, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return MenuKt.p(this.content, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return OutlinedTextFieldDefaults.g(this.content, (TextFieldLabelScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return SegmentedButtonDefaults.c(this.content, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TextFieldDefaults.g(this.content, (TextFieldLabelScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
