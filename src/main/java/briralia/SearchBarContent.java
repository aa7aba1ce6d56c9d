/*
 * A composable-content lambda capturing a SearchBarState, DialogProperties, a four-argument
 * content function and two int flags. On invoke it passes them, with the Composer and Integer it
 * receives, to one of two SearchBarKt helpers. Kind 0 selects the first; every other value selects
 * the second.
 */
package briralia;

import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SearchBarContent implements Function2 {
    /**
     * Stored as given and forwarded unchanged on every call; only the Integer passed to invoke
     * varies between calls.
     */
    public final int $changed;
    public final int $$default;
    public final Function4 $content;
    public final DialogProperties $properties;
    public final SearchBarState $state;
    public final int kind;

    /**
     * Kind is the last of the three ints; the first two fill $changed and $$default.
     */
    public SearchBarContent(SearchBarState searchBarState, DialogProperties dialogProperties, Function4 function4, int i, int i2, int i3) {
        this.kind = i3;
        this.$state = searchBarState;
        this.$properties = dialogProperties;
        this.$content = function4;
        this.$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Unboxing: a null second argument throws NullPointerException here.
                    int intValue = (Integer) obj2;
                    return SearchBarKt.h0($state, $properties, $content, $changed, $$default, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SearchBarKt.j($state, $properties, $content, $changed, $$default, composer, intValue);
                }
        }
    }
}
