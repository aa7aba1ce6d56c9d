/*
 * Packs the arguments for one of three Compose calls, two in AppBarKt and one in
 * NavigationDrawerKt, into a single Function2. Each constructor fixes mode at 0, 1 or 2 and stores
 * its arguments. Invoke switches on mode, casts the shared fields back to the types that
 * constructor stored, and forwards them with the Composer and the changed integer. Three fields
 * are typed Object because each mode stores a different type in them.
 */
package briralia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapperLambda implements Function2 {

    /**
     * Set only by the constructors, to 0, 1 or 2; it tells invoke which casts and which target
     * apply.
     */
    public final int mode;
    /**
     * Holds the Function2 in mode 0, the Arrangement.Horizontal in mode 1 and the
     * DrawerPredictiveBackState in mode 2.
     */
    public final Object sheetState;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    /**
     * Holds PaddingValues in modes 0 and 1 and a Shape in mode 2.
     */
    public final Object shape;
    public final long minWidth;
    public final long maxWidth;
    public final float elevation;
    /**
     * Holds the BottomAppBarScrollBehavior in modes 0 and 1 and the FloatProducer in mode 2.
     */
    public final Object scrollBehavior;
    public final Function3 content;
    public final int flagsA;
    public final int flagsB;

    /**
     * Mode 0: the Function2 goes into sheetState and contentPadding into shape, and invoke casts
     * them back to exactly those types.
     */
    public ComposeWrapperLambda(Function3 content, Modifier modifier, Function2 function2,
            long minWidth, long maxWidth, float elevation, PaddingValues contentPadding,
             WindowInsets contentWindowInsets,
            BottomAppBarScrollBehavior scrollBehavior, int changed, int changed1) {
        this.mode = 0;
        this.content = content;
        this.modifier = modifier;
        this.sheetState = function2;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.elevation = elevation;
        this.shape = contentPadding;
        this.windowInsets = contentWindowInsets;
        this.scrollBehavior = scrollBehavior;
        this.flagsA = changed;
        this.flagsB = changed1;
    }

    /**
     * Mode 1: the Arrangement.Horizontal goes into sheetState and the PaddingValues into shape;
     * content comes last here but first in the mode 0 constructor.
     */
    public ComposeWrapperLambda(Modifier modifier, long minWidth, long maxWidth,
            PaddingValues paddingValues, Arrangement.Horizontal horizontal,
            float elevation, WindowInsets windowInsets, BottomAppBarScrollBehavior scrollBehavior,
            Function3 function3, int i, int i2) {
        this.mode = 1;
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.shape = paddingValues;
        this.sheetState = horizontal;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.scrollBehavior = scrollBehavior;
        this.content = function3;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Mode 2: shape holds a real Shape and the FloatProducer goes into scrollBehavior.
     */
    public ComposeWrapperLambda(DrawerPredictiveBackState drawerPredictiveBackState,
            WindowInsets windowInsets, Modifier modifier, Shape shape, long minWidth,
            long maxWidth, float elevation, FloatProducer floatProducer,
             Function3 function3, int changed, int changed1) {
        this.mode = 2;
        this.sheetState = drawerPredictiveBackState;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.shape = shape;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.elevation = elevation;
        this.scrollBehavior = floatProducer;
        this.content = function3;
        this.flagsA = changed;
        this.flagsB = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any mode other than 0 or 1 takes the drawer branch; the constructors set only 0, 1 or 2,
        // so that branch serves mode 2.
        switch (this.mode) {
            case 0: {
                Function2 function2 = (Function2) sheetState;
                // These casts succeed only for the types the mode 0 constructor stores, so
                // changing what it stores needs a matching change here.
                PaddingValues paddingValues = (PaddingValues) shape;
                BottomAppBarScrollBehavior bottomAppBarScrollBehavior = (BottomAppBarScrollBehavior) scrollBehavior;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // Argument order follows the mode 0 constructor: content first, the two flag words
                // after insets and scroll behavior, then the Composer and the changed integer.
                return AppBarKt.w(content, modifier, function2, minWidth, maxWidth,
                        elevation, paddingValues, windowInsets, bottomAppBarScrollBehavior,
                        flagsA, flagsB, composer, intValue);
            }
            case 1: {
                PaddingValues paddingValues = (PaddingValues) shape;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) sheetState;
                BottomAppBarScrollBehavior bottomAppBarScrollBehavior = (BottomAppBarScrollBehavior) scrollBehavior;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // Mode 1 sends content after the scroll behavior, as its constructor takes it,
                // ahead of flagsA, flagsB, the Composer and the changed integer.
                return AppBarKt.g(modifier, minWidth, maxWidth, paddingValues,
                        horizontal, elevation, windowInsets, bottomAppBarScrollBehavior,
                        content, flagsA, flagsB, composer, intValue);
            }
            default: {
                DrawerPredictiveBackState drawerPredictiveBackState = (DrawerPredictiveBackState) sheetState;
                Shape shape = (Shape) this.shape;
                FloatProducer floatProducer = (FloatProducer) scrollBehavior;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return NavigationDrawerKt.a(drawerPredictiveBackState, windowInsets,
                        modifier, shape, minWidth, maxWidth, elevation,
                        floatProducer, content, flagsA, flagsB, composer, intValue);
            }
        }
    }
}
