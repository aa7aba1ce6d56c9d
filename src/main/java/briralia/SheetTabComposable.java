/*
 * Captures the arguments of a composable call so it can be run later as a function of a Composer
 * and an int, forwarding to BottomSheetDefaults or TabRowDefaults. Each constructor fixes the
 * kind: the BottomSheetDefaults one sets 0 and the TabRowDefaults one sets 1. Each constructor
 * takes shape and color in the same order as the routine it feeds, and invoke passes them on in
 * that order.
 */
package briralia;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class SheetTabComposable implements Function2 {
    public final int changedBits;
    public final long color;
    public final int defaultBits;
    public final float elevation;
    public final int kind;
    public final Object defaults;
    public final Modifier modifier;
    public final Shape shape;
    public final float tonalElevation;

    public SheetTabComposable(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float f, float f2, Shape shape, long j, int i, int i2) {
        this.kind = 0;
        this.defaults = bottomSheetDefaults;
        this.modifier = modifier;
        this.elevation = f;
        this.tonalElevation = f2;
        this.shape = shape;
        this.color = j;
        this.defaultBits = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The captured ints go first, then the call's Composer and unboxed Integer. Each
        // constructor sets the kind that matches its defaults object, so the cast of defaults fits
        // every instance built through them.
        switch (this.kind) {
            case 0:
                BottomSheetDefaults bottomSheetDefaults = (BottomSheetDefaults) this.defaults;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BottomSheetDefaults.b(bottomSheetDefaults, this.modifier, this.elevation, this.tonalElevation, this.shape, this.color, this.defaultBits, this.changedBits, composer, intValue);
            default:
                TabRowDefaults tabRowDefaults = (TabRowDefaults) this.defaults;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TabRowDefaults.e(tabRowDefaults, this.modifier, this.elevation, this.tonalElevation, this.color, this.shape, this.defaultBits, this.changedBits, composer2, intValue2);
        }
    }

    public SheetTabComposable(TabRowDefaults tabRowDefaults, Modifier modifier, float f, float f2, long j, Shape shape, int i, int i2) {
        this.kind = 1;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.elevation = f;
        this.tonalElevation = f2;
        this.color = j;
        this.shape = shape;
        this.defaultBits = i;
        this.changedBits = i2;
    }
}
