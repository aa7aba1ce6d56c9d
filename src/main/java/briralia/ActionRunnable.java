/*
 * Runnable that holds one action and, when run, passes it to one of five static helpers picked by
 * the kind set at construction.
 */
package briralia;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.ViewKt;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public ActionRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 each select a fixed helper class; any other value, such as 4 or -1, falls
        // through to ViewKt, so an unexpected kind is not rejected.
        switch (this.kind) {
            case 0:
                Actual_androidKt.a(this.action);
                break;
            case 1:
                AndroidComposeView.a(this.action);
                break;
            case 2:
                AndroidTextContextMenuToolbarProvider.i(this.action);
                break;
            case 3:
                AndroidViewHolder.a(this.action);
                break;
            default:
                ViewKt.a(this.action);
                break;
        }
    }
}
