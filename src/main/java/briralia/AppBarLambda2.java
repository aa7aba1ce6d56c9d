/*
 * Holds the full argument set for one of two AppBarKt composable calls and replays it when invoked
 * as a Function2 with a Composer and an Integer flag word. The constructor captures every value
 * once, and invoke only adds the two runtime arguments and picks the target by mode. The same
 * fields feed either call in the same order.
 */
package briralia;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Function2 composable-lambda for the app bar calls, selected by mode
public final class AppBarLambda2 implements Function2 {
    /**
     * 0 selects AppBarKt.z and any other value selects AppBarKt.B, so only 0 is distinguished.
     */
    public final int mode;
    public final Function2 navigationIcon;
    public final Modifier modifier;
    public final Function2 actions;
    public final Function3 content;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * changedFlags and changedFlags2 are captured flag words passed through unchanged ahead of the
     * Composer; the Integer given to invoke is a separate argument.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public AppBarLambda2(Function2 navigationIcon, Modifier modifier, Function2 actions, Function3 content, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changedFlags, int changedFlags2, int mode) {
        this.mode = mode;
        this.navigationIcon = navigationIcon;
        this.modifier = modifier;
        this.actions = actions;
        this.content = content;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer; a wrong type throws
        // ClassCastException, and a null obj2 throws NullPointerException when unboxed.
        switch (this.mode) {
            case 0:
                return AppBarKt.z(this.navigationIcon, this.modifier, this.actions, this.content, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AppBarKt.B(this.navigationIcon, this.modifier, this.actions, this.content, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
