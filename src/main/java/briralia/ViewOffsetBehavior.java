/*
 * CoordinatorLayout behavior that lays a child out normally and then reapplies its stored vertical
 * offset through a ViewOffsetHelper. A nonzero pendingOffset is applied on the next layout and
 * then cleared.
 */
package briralia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset;

    public ViewOffsetBehavior() {
        this.pendingOffset = 0;
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pendingOffset = 0;
    }

    /**
     * Returns 0 until the first layout creates the helper.
     */
    public final int getOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.topAndBottomOffset;
        }
        return 0;
    }

    /**
     * Subclasses can override this to change placement. The default uses the parent's standard
     * layout.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view = viewOffsetHelper.view;
        // The helper records the freshly laid-out top and left before applying offsets, so the
        // offsets stay relative to the latest layout position.
        viewOffsetHelper.layoutTop = view.getTop();
        viewOffsetHelper.layoutLeft = view.getLeft();
        this.offsetHelper.applyOffsets();
        int i = this.pendingOffset;
        if (i == 0) {
            return true;
        }
        this.offsetHelper.setTopAndBottomOffset(i);
        // Clearing the field means the pending offset is applied once.
        this.pendingOffset = 0;
        return true;
    }
}
