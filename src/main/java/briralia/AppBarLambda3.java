/*
 * Packages the arguments of one of two bottom app bar calls into a Function2, so the call can run
 * later with a Composer and an int. Each constructor fixes kind and stores its own arguments.
 * invoke casts the Composer and the int, then passes the stored values to AppBarKt.G for kind 0 or
 * to AppBarKt.m for any other kind, in the order each target takes them. actionOrScrollBehavior
 * holds whichever object the chosen call needs, so its cast in invoke holds only because kind and
 * that field are set together.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLambda3 implements Function2 {
    // 0: bottom app bar with a floating action button, 1: bottom app bar with a scroll behavior
    public final int kind;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final PaddingValues contentPadding;
    public final WindowInsets windowInsets;
    // Function2 for kind 0, BottomAppBarScrollBehavior for kind 1
    public final Object actionOrScrollBehavior;
    public final Function3 content;
    public final int changed;
    public final int defaultFlags;

    /**
     * Sets kind 1, so invoke later casts actionOrScrollBehavior back to BottomAppBarScrollBehavior
     * and calls AppBarKt.m.
     */
    public AppBarLambda3(Modifier modifier, long containerColor, long contentColor, float tonalElevation, PaddingValues contentPadding, WindowInsets windowInsets, BottomAppBarScrollBehavior scrollBehavior, Function3 content, int changed, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.actionOrScrollBehavior = scrollBehavior;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 0, so invoke treats actionOrScrollBehavior as the floating action button Function2
     * and calls AppBarKt.G. The content argument comes first here, unlike in the other
     * constructor.
     */
    public AppBarLambda3(Function3 content, Modifier modifier, Function2 floatingActionButton, long containerColor, long contentColor, float tonalElevation, PaddingValues contentPadding, WindowInsets windowInsets, int changed, int defaultFlags) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.actionOrScrollBehavior = floatingActionButton;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Function2 floatingActionButton = (Function2) this.actionOrScrollBehavior;
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                return AppBarKt.G(this.content, this.modifier, floatingActionButton, this.containerColor, this.contentColor, this.tonalElevation, this.contentPadding, this.windowInsets, this.changed, this.defaultFlags, composer, intValue);
            }
            // Any kind other than 0 lands here, and only the two constructors set kind, so in
            // practice this branch handles kind 1.
            default: {
                BottomAppBarScrollBehavior scrollBehavior = (BottomAppBarScrollBehavior) this.actionOrScrollBehavior;
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                return AppBarKt.m(this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.contentPadding, this.windowInsets, scrollBehavior, this.content, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
