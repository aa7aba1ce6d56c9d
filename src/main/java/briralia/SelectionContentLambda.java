/*
 * Captures a modifier, a content function and two int masks, and replays them into one of four
 * text selection or context menu composables when invoked with a Composer and an Integer.
 */
package briralia;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; variant selects which selection/context menu composable is called.
public final class SelectionContentLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    /**
     * changed and defaults are passed unchanged in every branch, ahead of the Composer and the
     * Integer that invoke receives.
     */
    public final int defaults;

    public SelectionContentLambda(Modifier modifier, Function2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 1 and 2 each pick their own callee; 3 and any other value go to
        // SimpleLayoutKt.a. An argument of the wrong type throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.f(this.modifier, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PlatformDefaultTextContextMenuProviders_androidKt.d(this.modifier, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return SelectionContainerKt.b(this.modifier, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SimpleLayoutKt.a(this.modifier, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
