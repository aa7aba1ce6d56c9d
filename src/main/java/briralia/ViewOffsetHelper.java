/*
 * Keeps a view shifted vertically by a chosen offset from a recorded layout position while pinning
 * it horizontally to its recorded left edge.
 */
package briralia;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {

    /**
     * Callers store the view's laid-out top and left in these fields; both start at 0, which would
     * anchor the view to its parent's origin.
     */
    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Moves the view so it sits at its layout position plus the current vertical offset.
    public final void applyOffsets() {
        int topAndBottomOffset = this.topAndBottomOffset;
        View view = this.view;
        // Shifts by the difference from the current position, not by the offset: with layoutTop
        // 100, offset 20 and current top 110, the view moves 10 to reach 120.
        ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - (view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(view, 0 - (view.getLeft() - this.layoutLeft));
    }

    /**
     * Returns false and leaves the view alone when the offset is unchanged.
     */
    public final boolean setTopAndBottomOffset(int offset) {
        if (this.topAndBottomOffset != offset) {
            this.topAndBottomOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
