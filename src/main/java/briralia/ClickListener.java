/*
 * Forwards a click to a shared callback with a fixed id, so one callback can serve several views
 * and tell them apart.
 */
package briralia;

import android.view.View;

/**
 * A binding's click listener: a click on the view reaches the binding's onViewChanged with the id
 * this listener was made with.
 */
public final class ClickListener implements View.OnClickListener {
    public final ViewUpdateCallback listener;
    public final int sourceId;

    public ClickListener(ViewUpdateCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed along with the id.
        listener.onViewChanged(sourceId, view);
    }
}
