/*
 * Adapts a four-argument item content function to a three-argument callback that takes an item
 * scope, a Composer and a boxed changed mask. scopeKind picks the target. With 0, the scope is
 * treated as a grid item scope and the call goes to LazyGridIntervalContent.f. With any other
 * value, it is treated as a list item scope and the call goes to LazyListIntervalContent.d.
 */
package briralia;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class IntervalContentLambda implements Function3 {
    public final Function4 content;
    /**
     * Passed unchanged to the target beside the mask supplied at invoke time.
     */
    public final int changedFlags;
    public final int scopeKind;

    public IntervalContentLambda(Function4 content, int changedFlags, int scopeKind) {
        this.scopeKind = scopeKind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.scopeKind) {
            case 0:
                // The scope must match scopeKind; a list scope under kind 0 fails the cast.
                return LazyGridIntervalContent.f(this.content, this.changedFlags, (LazyGridItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return LazyListIntervalContent.d(this.content, this.changedFlags, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
