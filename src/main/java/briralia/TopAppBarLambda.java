/*
 * One-argument function bound to a TopAppBarState that passes the state and the argument to one of
 * two AppBarKt helpers and returns the helper's result.
 */
package briralia;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class TopAppBarLambda implements Function1 {
    public final int kind;
    public final TopAppBarState state;

    public TopAppBarLambda(TopAppBarState topAppBarState, int i) {
        this.kind = i;
        this.state = topAppBarState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        TopAppBarState topAppBarState = this.state;
        // Kind 0 expects an IntSize and calls j; any other kind expects an AnimationScope and
        // calls v. An argument of the wrong type throws ClassCastException.
        if (i != 0) {
            return AppBarKt.v(topAppBarState, (AnimationScope) obj);
        }
        return AppBarKt.j(topAppBarState, (IntSize) obj);
    }
}
