/*
 * Function2 restart callback that serves two composables through one class. Kind 0 calls
 * ScaffoldKt2.SeslScaffoldImpl with slot functions, and kind 1 calls WideNavigationRailKt.g with a
 * rail state, shape, colors and vertical arrangement. The constructor that ran decides both kind
 * and what the Object-typed fields hold, so the casts in invoke only succeed for values stored by
 * that same constructor. The composer from invoke goes to whichever call is chosen, along with the
 * two stored int flag sets.
 */
package briralia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class WideNavigationRailLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Typed as Object so the field can hold a Function2 for kind 0 or a WideNavigationRailState
     * for kind 1. The shape, colors and arrangement fields follow the same split.
     */
    public final Object state;
    public final Object shape;
    public final Object colors;
    public final Function2 content;
    public final WindowInsets windowInsets;
    public final Object arrangement;
    public final Function2 header;
    /**
     * Both ints are stored unchanged. Kind 1 forwards them as they are, while kind 0 also derives
     * its final flags argument from defaultBits.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Sets kind 0 and stores the slot functions in the Object-typed fields.
     */
    public WideNavigationRailLambda(Modifier modifier, Function2 content, Function2 header, Function2 stateFunction, Function2 shapeFunction, Function4 colorsFunction, int changedBits, WindowInsets windowInsets, Function3 arrangementFunction, int defaultBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.header = header;
        this.state = stateFunction;
        this.shape = shapeFunction;
        this.colors = colorsFunction;
        this.changedBits = changedBits;
        this.windowInsets = windowInsets;
        this.arrangement = arrangementFunction;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets kind 1 and stores the rail state, shape, colors and arrangement directly.
     */
    public WideNavigationRailLambda(Modifier modifier, WideNavigationRailState wideNavigationRailState, Shape shape, WideNavigationRailColors wideNavigationRailColors, Function2 content, WindowInsets windowInsets, Arrangement.Vertical vertical, Function2 header, int changedBits, int defaultBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = wideNavigationRailState;
        this.shape = shape;
        this.colors = wideNavigationRailColors;
        this.content = content;
        this.windowInsets = windowInsets;
        this.arrangement = vertical;
        this.header = header;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Function2 stateFunction = (Function2) this.state;
                Function2 shapeFunction = (Function2) this.shape;
                Function4 colorsFunction = (Function4) this.colors;
                Function3 arrangementFunction = (Function3) this.arrangement;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).intValue();
                // This path does not use the changed argument. It sets bit 1 on defaultBits and
                // passes the result through RecomposeScopeImplKt.updateChangedFlags, so
                // defaultBits 6 becomes 7 before that call.
                ScaffoldKt2.SeslScaffoldImpl(this.modifier, this.content, this.header, stateFunction, shapeFunction, colorsFunction, this.changedBits, this.windowInsets, arrangementFunction, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 takes this path and forwards the unboxed changed int
                // directly after the stored values.
                return WideNavigationRailKt.g(this.modifier, (WideNavigationRailState) this.state, (Shape) this.shape, (WideNavigationRailColors) this.colors, this.content, this.windowInsets, (Arrangement.Vertical) this.arrangement, this.header, this.changedBits, this.defaultBits, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
