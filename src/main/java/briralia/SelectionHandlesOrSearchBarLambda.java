/*
 * Captures the arguments for one of two composable calls and makes that call when invoked with a
 * Composer and an int. Each constructor fixes the selector and stores its objects in the shared
 * first, second and third fields. invoke casts them back to the types that constructor took, so
 * the pairing always matches.
 */
package briralia;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectionHandlesOrSearchBarLambda implements Function2 {
    public final int selector;
    public final Object first;
    public final long time;
    public final boolean enabled;
    public final Object second;
    public final Object third;

    /**
     * Selector 0: first is the ViewConfiguration, second the Modifier and third the
     * OffsetProvider, passed on to AndroidSelectionHandles_androidKt.j.
     */
    public SelectionHandlesOrSearchBarLambda(ViewConfiguration viewConfiguration, long j, boolean z, Modifier modifier, OffsetProvider offsetProvider) {
        this.selector = 0;
        this.first = viewConfiguration;
        this.time = j;
        this.enabled = z;
        this.second = modifier;
        this.third = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return AndroidSelectionHandles_androidKt.j((ViewConfiguration) this.first, this.time, this.enabled, (Modifier) this.second, (OffsetProvider) this.third, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SearchBarKt.D(this.enabled, this.time, (SearchBarState) this.first, (Function0) this.second, (Function3) this.third, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Selector 1: first is the SearchBarState, second the Function0 and third the Function3;
     * SearchBarKt.D takes the boolean before the long.
     */
    public SelectionHandlesOrSearchBarLambda(boolean z, long j, SearchBarState searchBarState, Function0 function0, Function3 function3) {
        this.selector = 1;
        this.enabled = z;
        this.time = j;
        this.first = searchBarState;
        this.second = function0;
        this.third = function3;
    }
}
