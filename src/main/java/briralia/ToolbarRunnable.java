/*
 * Runnable that acts on a Toolbar when run: type 0 collapses its expanded action view, and any
 * other type invalidates its menu.
 */
package briralia;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {

    public final Toolbar toolbar;
    /**
     * Only 0 selects collapsing; every other value invalidates the menu.
     */
    public final int type;

    public ToolbarRunnable(Toolbar toolbar, int type) {
        this.type = type;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
