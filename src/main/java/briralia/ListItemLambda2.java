/*
 * Holds list item colours and a content lambda. When invoked with a Composer and changed flags, it
 * forwards all four to one of the ListItemKt helpers chosen by kind and returns that helper's
 * result.
 */
package briralia;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListItemLambda2 implements Function2 {
    public final Function2 content;
    public final ListItemColors colors;
    /**
     * 0 to 3 map to Q, f, e and n; any other value goes to I.
     */
    public final int kind;

    public ListItemLambda2(ListItemColors listItemColors, Function2 function2, int i) {
        this.kind = i;
        this.colors = listItemColors;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object composerObj = first;
        // Unboxed as an Integer in every branch, so a null here throws NullPointerException.
        Object changedObj = second;
        switch (kind) {
            case 0:
                return ListItemKt.Q(colors, content, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 1:
                return ListItemKt.f(colors, content, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 2:
                return ListItemKt.e(colors, content, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 3:
                return ListItemKt.n(colors, content, (Composer) composerObj, ((Integer) changedObj).intValue());
            default:
                return ListItemKt.I(colors, content, (Composer) composerObj, ((Integer) changedObj).intValue());
        }
    }
}
