/*
 * Runnable that, when run, calls one of three static AndroidComposeView helpers on the captured
 * view, picked by kind.
 */
package briralia;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewRunnable implements Runnable {
    public final int kind; // 0 = AndroidComposeView.b, 1 = AndroidComposeView.c, 2 = Companion.b
    public final AndroidComposeView view;

    public ViewRunnable(AndroidComposeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidComposeView.b(this.view);
                return;
            case 1:
                AndroidComposeView.c(this.view);
                return;
            // Any kind other than 0 or 1 calls the Companion helper, including negative values.
            default:
                AndroidComposeView.Companion.b(this.view);
        }
    }
}
