/*
 * Captures every argument of a search bar call so it can run later as a Function2 of a Composer
 * and an int. The constructor's last int picks the target: kind 0 calls SearchBarKt.o and any
 * other value calls SearchBarKt.m. Both get the same stored arguments in the same order, followed
 * by the Composer and the int.
 */
package briralia;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarLambda2 implements Function2 {
    // Selects which search bar body to run
    public final int kind;
    public final SearchBarState state;
    public final Function2 inputField;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    public final float tonalElevation;
    public final float shadowElevation;
    /**
     * Stored as a Function2 and passed to the target in the slot right after shadowElevation.
     */
    public final Function2 windowInsets;
    public final DialogProperties dialogProperties;
    public final Function3 content;
    public final int changed;
    public final int defaultFlags;

    /**
     * f10 and f11 become tonalElevation and shadowElevation, function22 goes into windowInsets,
     * n10 and n11 become changed and defaultFlags, and n12 becomes kind.
     */
    public SearchBarLambda2(SearchBarState searchBarState, Function2 function2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f10, float f11, Function2 function22, DialogProperties dialogProperties, Function3 function3, int n10, int n11, int n12) {
        this.kind = n12;
        this.state = searchBarState;
        this.inputField = function2;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = searchBarColors;
        this.tonalElevation = f10;
        this.shadowElevation = f11;
        this.windowInsets = function22;
        this.dialogProperties = dialogProperties;
        this.content = function3;
        this.changed = n10;
        this.defaultFlags = n11;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                return SearchBarKt.o(this.state, this.inputField, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.windowInsets, this.dialogProperties, this.content, this.changed, this.defaultFlags, composer, intValue);
            }
            // Every kind other than 0 lands here.
            default: {
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                return SearchBarKt.m(this.state, this.inputField, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.windowInsets, this.dialogProperties, this.content, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
