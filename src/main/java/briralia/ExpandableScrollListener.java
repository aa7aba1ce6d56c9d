/*
 * Forwards every scroll change on a view to its expandable container by calling the container's
 * b(), whatever the scroll positions passed in.
 */
package briralia;

import android.view.View;

import com.google.android.material.chip.SeslExpandableContainer;

public final class ExpandableScrollListener implements View.OnScrollChangeListener {
    public final SeslExpandableContainer container;

    public ExpandableScrollListener(SeslExpandableContainer container) {
        this.container = container;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int containerValue = SeslExpandableContainer.l;
        // The scroll coordinates are not used.
        this.container.b();
    }
}
