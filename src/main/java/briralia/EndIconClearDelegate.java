/*
 * Extends DimmableOverlay with a cleanup step chosen by kind. For kind 0 it detaches the end
 * icon's long-click handling from the host; any other kind does nothing on cleanup.
 */
package briralia;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconClearDelegate extends DimmableOverlay {
    public final int kind;

    public EndIconClearDelegate(EndIconHost host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public void onCleanup() {
        switch (this.kind) {
            case 0:
                EndIconHost endIconHost = this.host;
                // The listener is cleared both in the host field and on the view, so neither one
                // keeps the old listener.
                endIconHost.endIconLongClickListener = null;
                CheckableImageButton endIconView = endIconHost.endIconView;
                endIconView.setOnLongClickListener(null);
                AppLog.updateLongClickable(endIconView, null);
                return;
            default:
                return;
        }
    }
}
