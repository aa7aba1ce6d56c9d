/*
 * Replays a Material 3 list item content call. It captures alpha, a packed color, a typography
 * token, inner content and changed flags, and forwards them with the composer and changed integer
 * when invoked.
 */
package briralia;

import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    /**
     * 0 routes invoke to ListItemKt.D. Any other value routes it to ListItemKt.A, with identical
     * arguments.
     */
    public final int variant;
    public final float alpha;
    public final long color;
    public final TypographyKeyTokens textToken;
    public final Function2 content;
    public final int changedFlags;

    public ListItemLambda(float alpha, long color, TypographyKeyTokens typographyKeyTokens, Function2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.alpha = alpha;
        this.color = color;
        this.textToken = typographyKeyTokens;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // The second argument is cast and unboxed in place, so a non-Integer value throws
                // before the list item function runs.
                return ListItemKt.D(this.alpha, this.color, this.textToken, this.content, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ListItemKt.A(this.alpha, this.color, this.textToken, this.content, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
