/*
 * Captures every argument of one scaffold call and replays them, in their original order, with
 * whichever Composer it is handed. invoke takes the Composer and an Integer, recomputes the two
 * changed masks from the captured ones and passes everything to ScaffoldLayout, returning Unit.
 */
package briralia;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Restart lambda that recomposes the scaffold with its captured arguments.
public final class ScaffoldContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 snackbarHost;
    public final Function2 floatingActionButton;
    public final Function4 drawerContent;
    public final int floatingActionButtonPosition;
    public final long containerColor;
    public final WindowInsets contentWindowInsets;
    public final Function3 content;
    /**
     * The two masks travel separately: each goes through updateChangedFlags on its own and fills
     * one of the callee's last two arguments.
     */
    public final int changed;
    public final int changed1;

    public ScaffoldContentLambda(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, Function4 drawerContent, int floatingActionButtonPosition, long containerColor,
            WindowInsets contentWindowInsets, Function3 content, int changed, int changed1) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.drawerContent = drawerContent;
        this.floatingActionButtonPosition = floatingActionButtonPosition;
        this.containerColor = containerColor;
        this.contentWindowInsets = contentWindowInsets;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // OR-ing 1 sets bit 0, the force flag in Compose's changed masks, on the first mask only;
        // for example a captured 6 becomes 7 before updateChangedFlags runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The captured fields are never changed, so every invocation starts again from the same
        // masks.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ScaffoldLayout.SeslScaffold(this.modifier, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.drawerContent, this.floatingActionButtonPosition, this.containerColor, this.contentWindowInsets, this.content, composer, updateChangedFlags, updateChangedFlags1);
        // Returns Unit because the Function2 contract needs a value.
        return Unit.INSTANCE;
    }
}
