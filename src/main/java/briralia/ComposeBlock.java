/*
 * Replays a ShowButtonBackground call with colours, shape, enabled state and content captured at
 * construction. Invoke takes the composer from the call, but it builds the changed mask from the
 * stored flags and ignores the mask it is given.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
    public final long containerColor;
    public final boolean enabled;
    public final Function2 content;
    public final int changedFlags;
    public final Shape shape;
    public final Modifier modifier;
    public final long contentColor;

    public ComposeBlock(Modifier modifier, long containerColor, long contentColor, Shape shape, boolean enabled, Function2 content, int changedFlags) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Sets the low bit of the captured flags before updating them; for example, a stored 0x30
        // becomes 0x31.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ShowButtonBackgroundKt.ShowButtonBackground(modifier, containerColor, this.contentColor, shape, enabled, content, composer, flags);
        return Unit.INSTANCE;
    }
}
