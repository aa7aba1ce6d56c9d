/*
 * Wraps a typography token, a content function and a state into a composable callback. Each invoke
 * passes them, with the composer and the unboxed changed mask, to one of three ListItemKt
 * functions chosen by kind.
 */
package briralia;

import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ListItemLambda3 implements Function2 {
    public final State state;
    /**
     * 0 selects ListItemKt.B, 1 selects ListItemKt.H, and any other value selects ListItemKt.w.
     */
    public final int kind;
    public final TypographyKeyTokens tokens;
    public final Function2 content;

    public ListItemLambda3(TypographyKeyTokens typographyKeyTokens, Function2 content, State state, int kind) {
        this.kind = kind;
        this.tokens = typographyKeyTokens;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Unboxed before the switch, so the second argument must be an Integer whatever the kind.
        int intValue = ((Integer) changed).intValue();
        int i = this.kind;
        TypographyKeyTokens typographyKeyTokens = this.tokens;
        Function2 content = this.content;
        State state = this.state;
        switch (i) {
            case 0:
                return ListItemKt.B(typographyKeyTokens, content, state, composer, intValue);
            case 1:
                return ListItemKt.H(typographyKeyTokens, content, state, composer, intValue);
            default:
                return ListItemKt.w(typographyKeyTokens, content, state, composer, intValue);
        }
    }
}
