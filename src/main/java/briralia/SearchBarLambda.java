/*
 * Captures the whole argument list of one of two SearchBarKt composable calls and replays it as a
 * Function2 of a Composer and an Integer flag word. Each constructor fixes variant and stores its
 * values, reusing several Object fields for different types in each variant. invoke casts them
 * back according to variant, so a field's type depends on which constructor built the object.
 * Modifier, Shape, the two heights, the WindowInsets, the two content lambdas and the three flag
 * words are typed fields shared by both calls.
 */
package briralia;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarWithSearchColors;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Function2 composable-lambda for the SearchBarKt calls, selected by variant
public final class SearchBarLambda implements Function2 {
    public final int variant;
    /**
     * SearchBarState for variant 0, Animatable for variant 1.
     */
    public final Object searchState;
    /**
     * Function2 search content for variant 0, MutableFloatState for variant 1.
     */
    public final Object searchContent;
    /**
     * AppBarWithSearchColors for variant 0, the first MutableState for variant 1.
     */
    public final Object appBarColors;
    /**
     * PaddingValues for variant 0, the second MutableState for variant 1.
     */
    public final Object contentPadding;
    public final Modifier modifier;
    public final Function2 content;
    public final Shape shape;
    /**
     * SearchBarScrollBehavior for variant 0, but SearchBarColors for variant 1.
     */
    public final Object scrollBehavior;
    public final float expandedHeight;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final Function3 bodyContent;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Variant 0 constructor; the AppBarWithSearchColors arrive as the parameter named
     * searchBarColors.
     */
    public SearchBarLambda(SearchBarState state, Function2 content, Modifier modifier, Function2 searchContent, Function3 bodyContent, Shape shape, AppBarWithSearchColors searchBarColors, float expandedHeight, float collapsedHeight, PaddingValues contentPadding, WindowInsets windowInsets, SearchBarScrollBehavior scrollBehavior, int changedFlags, int changedFlags2, int changedFlags3) {
        this.variant = 0;
        this.searchState = state;
        this.content = content;
        this.modifier = modifier;
        this.searchContent = searchContent;
        this.bodyContent = bodyContent;
        this.shape = shape;
        this.appBarColors = searchBarColors;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls SearchBarKt.X and variant 1 calls SearchBarKt.c0. Only the constructors
        // set variant, so each object's fields match the casts in its own branch. The two calls
        // take their arguments in different orders, which is why the shared fields appear at
        // different positions.
        switch (this.variant) {
            case 0:
                return SearchBarKt.X((SearchBarState) this.searchState, this.content, this.modifier, (Function2) this.searchContent, this.bodyContent, this.shape, (AppBarWithSearchColors) this.appBarColors, this.expandedHeight, this.collapsedHeight, (PaddingValues) this.contentPadding, this.windowInsets, (SearchBarScrollBehavior) this.scrollBehavior, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SearchBarKt.c0((Animatable) this.searchState, (MutableFloatState) this.searchContent, (MutableState) this.appBarColors, (MutableState) this.contentPadding, this.modifier, this.content, this.shape, (SearchBarColors) this.scrollBehavior, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.bodyContent, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Variant 1 constructor. The four state holders go into the Object fields described above and
     * the colors go into scrollBehavior; no PaddingValues or scroll behavior is captured.
     */
    public SearchBarLambda(Animatable animatable, MutableFloatState mutableFloatState, MutableState mutableState, MutableState mutableState2, Modifier modifier, Function2 function2, Shape shape, SearchBarColors searchBarColors, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, Function3 function3, int changedFlags, int changedFlags2, int changedFlags3) {
        this.variant = 1;
        this.searchState = animatable;
        this.searchContent = mutableFloatState;
        this.appBarColors = mutableState;
        this.contentPadding = mutableState2;
        this.modifier = modifier;
        this.content = function2;
        this.shape = shape;
        this.scrollBehavior = searchBarColors;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.bodyContent = function3;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }
}
