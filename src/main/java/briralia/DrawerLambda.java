/*
 * Packages the arguments of a navigation drawer sheet or an app bar composable into a (Composer,
 * Integer) function so Compose can call it again. Kinds 0 to 2 forward to three NavigationDrawerKt
 * helpers with a Shape, and any other kind forwards to AppBarKt.r with PaddingValues. Both
 * payloads share one field, so the constructor used must match the kind. The padding constructor
 * always sets kind 3, while the shape constructor takes the kind from its caller.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    // A Shape for the drawer variants, PaddingValues for the app bar variant
    public final Object shapeOrPadding;
    public final WindowInsets windowInsets;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fixes kind at 3 so invoke reaches the default branch, the only one that casts the shared
     * field to PaddingValues.
     */
    public DrawerLambda(Modifier modifier, long containerColor, long contentColor, float tonalElevation, PaddingValues contentPadding, WindowInsets windowInsets, Function3 content, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shapeOrPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every branch passes the caller's Integer straight through, together with the stored
        // changed and default flags. It returns whatever the helper returns, without rebuilding
        // the flags.
        switch (this.kind) {
            case 0:
                {
                    Shape shape = (Shape) this.shapeOrPadding;
                    Composer composer = (Composer) composerObject;
                    // Unboxing throws NullPointerException if the second argument is null.
                    int intValue = (Integer) changedObject;
                    return NavigationDrawerKt.r(this.modifier, shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 1:
                {
                    Shape shape = (Shape) this.shapeOrPadding;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return NavigationDrawerKt.f(this.modifier, shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 2:
                {
                    Shape shape = (Shape) this.shapeOrPadding;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return NavigationDrawerKt.w(this.modifier, shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            default:
                {
                    // Reached for any kind other than 0, 1 or 2. An instance built with the shape
                    // constructor and such a kind fails this cast with ClassCastException.
                    PaddingValues contentPadding = (PaddingValues) this.shapeOrPadding;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return AppBarKt.r(this.modifier, this.containerColor, this.contentColor, this.tonalElevation, contentPadding, this.windowInsets, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * Callers must pass kind 0, 1 or 2 here, because the Shape is stored in the field the default
     * branch reads as PaddingValues.
     */
    public DrawerLambda(Modifier modifier, Shape shape, long containerColor, long contentColor, float tonalElevation, WindowInsets windowInsets, Function3 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.shapeOrPadding = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
