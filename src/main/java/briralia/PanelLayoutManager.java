/*
 * Smooth scroller whose vertical snap preference is fixed at -1, SNAP_TO_START, aligning targets
 * with the list start.
 */
package briralia;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class PanelLayoutManager extends LinearSmoothScroller {
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public PanelLayoutManager(Context context) {
        super(context);
    }
}
