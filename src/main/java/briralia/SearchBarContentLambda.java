/*
 * Stores a FocusRequester and a content lambda. When invoked with a Composer and changed flags, it
 * forwards them to one of four SearchBarKt functions chosen by kind.
 */
package briralia;

import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;

public final class SearchBarContentLambda implements Function2 {
    public final int kind;
    public final FocusRequester focusRequester;
    public final Function2 content;

    /**
     * kind comes last in the argument list but alone selects the target.
     */
    public SearchBarContentLambda(FocusRequester focusRequester, Function2 function2, int i) {
        this.kind = i;
        this.focusRequester = focusRequester;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // 0, 1 and 2 pick Z, a0 and C; any other value, negatives included, goes to n0.
        switch (i) {
            case 0:
                return SearchBarKt.Z(this.focusRequester, this.content, composer, intValue);
            case 1:
                return SearchBarKt.a0(this.focusRequester, this.content, composer, intValue);
            case 2:
                return SearchBarKt.C(this.focusRequester, this.content, composer, intValue);
            default:
                return SearchBarKt.n0(this.focusRequester, this.content, composer, intValue);
        }
    }
}
