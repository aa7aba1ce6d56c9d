/*
 * Holds a placeable, three mutable states, a coroutine scope and two finite animation specs, and
 * serves as a one-argument placement callback. When invoked with a Placeable.PlacementScope, it
 * passes every captured value plus that scope to FloatingActionButtonMenuKt.g in constructor order
 * and returns that function's result.
 */
package briralia;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PlacementBlock implements Function1 {

    public final Placeable placeable;
    public final MutableState firstState;
    public final CoroutineScope scope;
    public final FiniteAnimationSpec firstSpec;
    public final MutableState secondState;
    public final FiniteAnimationSpec secondSpec;
    public final MutableState thirdState;

    public PlacementBlock(final Placeable placeable, final MutableState firstState, final CoroutineScope scope, final FiniteAnimationSpec firstSpec, final MutableState secondState, final FiniteAnimationSpec secondSpec, final MutableState thirdState) {
        this.placeable = placeable;
        this.firstState = firstState;
        this.scope = scope;
        this.firstSpec = firstSpec;
        this.secondState = secondState;
        this.secondSpec = secondSpec;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(final Object o) {
        // An argument that is not a PlacementScope throws ClassCastException; null passes the cast
        // and is forwarded as it is.
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) o;
        return FloatingActionButtonMenuKt.g(this.placeable, this.firstState, this.scope, this.firstSpec, this.secondState, this.secondSpec, this.thirdState, placementScope);
    }
}
