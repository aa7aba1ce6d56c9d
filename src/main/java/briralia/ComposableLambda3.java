/*
 * Two-argument composable function that keeps up to three object arguments and two booleans. When
 * invoked, it passes them, with the Composer and the changed-flags integer, to one of six Material
 * 3 composable helpers chosen by type. Each constructor sets the type and places its arguments in
 * the shared slots primary, secondary and tertiary, and invoke casts those slots back to the types
 * its branch expects. The slot order differs from branch to branch, so each value must be stored
 * in the slot its branch reads.
 */
package briralia;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {

    /**
     * General slot holding colors, a callback, a text style or an interaction source, depending on
     * type; invoke casts it.
     */
    public final Object primary;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final Object secondary;

    public final Object tertiary;
    /**
     * Chooses the branch: 0 date picker, 1 navigation bar, 2 and 3 navigation item, 4 navigation
     * rail, anything else text field defaults.
     */
    public final int type;

    /**
     * Constructor with an explicit type; its parameter types match branches 1 and 4, which read
     * secondary as an animation spec and tertiary as content.
     */
    public ComposableLambda3(Object primary, boolean firstFlag, boolean secondFlag, FiniteAnimationSpec animationSpec, Function2 content, int type) {
        this.type = type;
        this.primary = primary;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondary = animationSpec;
        this.tertiary = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer arrives as the first argument and the changed flags as a boxed Integer
        // second; a wrong type for either throws ClassCastException.
        switch (this.type) {
            case 0:
                // This branch reads primary and secondary as Function0 and tertiary as the
                // Modifier, and passes secondFlag after the modifier.
                return DatePickerKt.o0((Function0) this.primary, this.firstFlag, (Function0) this.secondary, (Modifier) this.tertiary, this.secondFlag, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return NavigationBarKt.d((NavigationBarItemColors) this.primary, this.firstFlag, this.secondFlag, (FiniteAnimationSpec) this.secondary, (Function2) this.tertiary, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return NavigationItemKt.x(this.firstFlag, (NavigationItemColors) this.primary, this.secondFlag, (Function2) this.secondary, (State) this.tertiary, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return NavigationItemKt.j(this.firstFlag, (TextStyle) this.primary, (NavigationItemColors) this.secondary, this.secondFlag, (Function2) this.tertiary, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return NavigationRailKt.b((NavigationRailItemColors) this.primary, this.firstFlag, this.secondFlag, (FiniteAnimationSpec) this.secondary, (Function2) this.tertiary, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached by any type not listed above, including the 5 set by the last
                // constructor.
                return TextFieldDefaults.b(this.firstFlag, this.secondFlag, (InteractionSource) this.primary, (TextFieldColors) this.secondary, (Shape) this.tertiary, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets type 0 for the date picker branch; both callbacks go into the object slots.
     */
    public ComposableLambda3(Function0 primary, boolean firstFlag, Function0 secondary, Modifier modifier, boolean secondFlag) {
        this.type = 0;
        this.primary = primary;
        this.firstFlag = firstFlag;
        this.secondary = secondary;
        this.tertiary = modifier;
        this.secondFlag = secondFlag;
    }

    /**
     * Sets type 2; firstFlag comes first in that branch's argument list.
     */
    public ComposableLambda3(boolean firstFlag, NavigationItemColors colors, boolean secondFlag, Function2 content, State state) {
        this.type = 2;
        this.firstFlag = firstFlag;
        this.primary = colors;
        this.secondFlag = secondFlag;
        this.secondary = content;
        this.tertiary = state;
    }

    /**
     * Sets type 3, with the text style in primary and the colors in secondary, the reverse of the
     * colors slot used by type 2.
     */
    public ComposableLambda3(boolean firstFlag, TextStyle textStyle, NavigationItemColors colors, boolean secondFlag, Function2 content) {
        this.type = 3;
        this.firstFlag = firstFlag;
        this.primary = textStyle;
        this.secondary = colors;
        this.secondFlag = secondFlag;
        this.tertiary = content;
    }

    /**
     * Sets type 5, which matches no case and so runs the default text field branch.
     */
    public ComposableLambda3(boolean firstFlag, boolean secondFlag, InteractionSource interactionSource, TextFieldColors colors, Shape shape) {
        this.type = 5;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.primary = interactionSource;
        this.secondary = colors;
        this.tertiary = shape;
    }
}
