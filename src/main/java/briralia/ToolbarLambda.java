/*
 * Packs the arguments of one of three toolbar or search-bar calls into a single Function2 and
 * replays them when Compose invokes it. Fields are shared between the branches: several are typed
 * Object and hold different kinds depending on which constructor ran, so invoke casts them back
 * per branch. The first constructor feeds FloatingToolbarKt.B or w by its id argument, the second
 * always sets id 2 and feeds SearchBarKt.u. Several field names do not match what they hold;
 * $content, for example, holds the scroll behavior for ids 0 and 1, so go by the constructors'
 * assignments.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.FloatingToolbarColors;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.FloatingToolbarScrollBehavior;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToolbarLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds a Function1 from the first constructor or a SearchBarState from the second.
     */
    public final /* synthetic */ Object $leadingContent;
    /**
     * Holds FloatingToolbarColors from the first constructor or a PredictiveBackState from the
     * second.
     */
    public final /* synthetic */ Object $toolbarColors;
    /**
     * Holds a FloatingToolbarScrollBehavior from the first constructor or a Function2 from the
     * second.
     */
    public final /* synthetic */ Object $content;
    public final /* synthetic */ PaddingValues $contentPadding;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Shape $shape;
    /**
     * Holds a Function3 from the first constructor or SearchBarColors from the second.
     */
    public final /* synthetic */ Object $searchBarColors;
    public final /* synthetic */ float $tonalElevation;
    public final /* synthetic */ float $shadowElevation;
    /**
     * Holds a Function3 from the first constructor or WindowInsets from the second.
     */
    public final /* synthetic */ Object $trailingContent;
    public final /* synthetic */ boolean $expanded;
    public final /* synthetic */ Function3 $mainContent;
    /**
     * $changed and $changed1 are passed on unchanged in every branch.
     */
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;

    /**
     * Only ids 0 and 1 suit this constructor: any other value reaches the search-bar branch, whose
     * casts throw ClassCastException on these field kinds. Each parameter goes back to its own
     * position in the call, so the three Function3 parameters reach it in the order they arrive
     * here even though they are stored in $mainContent, $searchBarColors and $trailingContent.
     */
    public ToolbarLambda(Modifier modifier, boolean z, Function1 function1, FloatingToolbarColors floatingToolbarColors, PaddingValues paddingValues, FloatingToolbarScrollBehavior floatingToolbarScrollBehavior, Shape shape, Function3 function3, Function3 function32, float f, float f2, Function3 function33, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$modifier = modifier;
        this.$expanded = z;
        this.$leadingContent = function1;
        this.$toolbarColors = floatingToolbarColors;
        this.$contentPadding = paddingValues;
        this.$content = floatingToolbarScrollBehavior;
        this.$shape = shape;
        this.$mainContent = function3;
        this.$searchBarColors = function32;
        this.$tonalElevation = f;
        this.$shadowElevation = f2;
        this.$trailingContent = function33;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * Always sets id 2, so objects from this constructor take the default branch; the parameters
     * return to their own positions in SearchBarKt.u.
     */
    public ToolbarLambda(SearchBarState searchBarState, PredictiveBackState predictiveBackState, Function2 function2, PaddingValues paddingValues, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, WindowInsets windowInsets, boolean z, Function3 function3, int i, int i2) {
        this.$r8$classId = 2;
        this.$leadingContent = searchBarState;
        this.$toolbarColors = predictiveBackState;
        this.$content = function2;
        this.$contentPadding = paddingValues;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$searchBarColors = searchBarColors;
        this.$tonalElevation = f;
        this.$shadowElevation = f2;
        this.$trailingContent = windowInsets;
        this.$expanded = z;
        this.$mainContent = function3;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 and 1 differ only in the routine called, B versus w; the casts and argument order
        // are identical.
        switch (this.$r8$classId) {
            case 0:
                Function1 function1 = (Function1) this.$leadingContent;
                FloatingToolbarColors floatingToolbarColors = (FloatingToolbarColors) this.$toolbarColors;
                FloatingToolbarScrollBehavior floatingToolbarScrollBehavior = (FloatingToolbarScrollBehavior) this.$content;
                Function3 function3 = (Function3) this.$searchBarColors;
                Function3 function32 = (Function3) this.$trailingContent;
                // In each branch the Composer and the Integer from invoke go after the two stored
                // flag words; a non-Integer second argument throws ClassCastException on unboxing.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return FloatingToolbarKt.B(this.$modifier, this.$expanded, function1, floatingToolbarColors, this.$contentPadding, floatingToolbarScrollBehavior, this.$shape, this.$mainContent, function3, this.$tonalElevation, this.$shadowElevation, function32, this.$changed, this.$changed1, composer, intValue);
            case 1:
                Function1 function12 = (Function1) this.$leadingContent;
                FloatingToolbarColors floatingToolbarColors2 = (FloatingToolbarColors) this.$toolbarColors;
                FloatingToolbarScrollBehavior floatingToolbarScrollBehavior2 = (FloatingToolbarScrollBehavior) this.$content;
                Function3 function33 = (Function3) this.$searchBarColors;
                Function3 function34 = (Function3) this.$trailingContent;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FloatingToolbarKt.w(this.$modifier, this.$expanded, function12, floatingToolbarColors2, this.$contentPadding, floatingToolbarScrollBehavior2, this.$shape, this.$mainContent, function33, this.$tonalElevation, this.$shadowElevation, function34, this.$changed, this.$changed1, composer2, intValue2);
            // Reached by id 2 and by any id other than 0 or 1.
            default:
                SearchBarState searchBarState = (SearchBarState) this.$leadingContent;
                PredictiveBackState predictiveBackState = (PredictiveBackState) this.$toolbarColors;
                Function2 function22 = (Function2) this.$content;
                SearchBarColors searchBarColors = (SearchBarColors) this.$searchBarColors;
                WindowInsets windowInsets = (WindowInsets) this.$trailingContent;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // The stored values return to their constructor order, so windowInsets, read from
                // $trailingContent, sits tenth, right after the shadow elevation.
                return SearchBarKt.u(searchBarState, predictiveBackState, function22, this.$contentPadding, this.$modifier, this.$shape, searchBarColors, this.$tonalElevation, this.$shadowElevation, windowInsets, this.$expanded, this.$mainContent, this.$changed, this.$changed1, composer3, intValue3);
        }
    }
}
