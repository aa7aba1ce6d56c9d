/*
 * A Function1 that captures a TextLinkScope and a function. Per index, it forwards both with the
 * argument to one of two helpers: a BasicTextKt helper expecting a TextLayoutResult (index 0), or
 * a TextLinkScope helper expecting a DisposableEffectScope (any other index).
 */
package briralia;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkHandler implements Function1 {
    public final int index;
    public final Function1 function;
    public final TextLinkScope scope;

    /**
     * Constructor order is scope, function, index, while the fields are declared function then
     * scope.
     */
    public TextLinkHandler(TextLinkScope textLinkScope, Function1 function1, int i) {
        this.index = i;
        this.scope = textLinkScope;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        TextLinkScope textLinkScope = this.scope;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return BasicTextKt.g(textLinkScope, function1, (TextLayoutResult) obj);
            default:
                return TextLinkScope.c(textLinkScope, function1, (DisposableEffectScope) obj);
        }
    }
}
