/*
 * Runs one of three static SeslGoToTopController methods on the stored controller, chosen by kind.
 */
package briralia;

import androidx.core.widget.SeslGoToTopController;

public final class GoToTopRunnable implements Runnable {
    public final int kind;
    public final SeslGoToTopController controller;

    public GoToTopRunnable(SeslGoToTopController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SeslGoToTopController controller = this.controller;
        // Kind 0 calls b, kind 1 calls a, and any other value calls d.
        switch (kind) {
            case 0: {
                SeslGoToTopController.b(controller);
                return;
            }
            case 1: {
                SeslGoToTopController.a(controller);
                return;
            }
            default: {
                SeslGoToTopController.d(controller);
            }
        }
    }
}
